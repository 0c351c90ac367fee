/*
 * Serializable record of one chat pairing between a per-user and a com-user, naming the position,
 * resume and conversation; every field is public.
 */
package com.ixbevia.pandaemploy.main.Bean;

import java.io.Serializable;

public class ChatBean implements Serializable {
    public String perUserId;
    public String comUserId;
    public String posId;
    public String posName;
    public String context;
    public String conversationId;
    public String resumeId;
    public String mobile;
    public String perUserName;
    public String comName;
    public String comId;
    public String perUserAvatar;
    public String comUserName;
    /**
     * hasDown and hasApply are plain ints, so an unset value reads as 0.
     */
    public int hasDown;
    public int hasApply;
}
