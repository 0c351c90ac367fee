/*
 * Plain data holder pairing a company user with a person user, along with company, position,
 * resume and both avatars. It also holds a list of message entries.
 */
package com.ixbevia.pandaemploy.talents.bean;

import java.util.List;

public class ChatCreateBean {

    public int comUserId;
    public String comUserName;
    public String perUserId;
    public String perUserName;
    public String comId;
    public String comName;
    public String chatPosId;
    public String chatPosName;
    public String resumeId;
    public String perAvatar;
    public String comAvatar;
    public List<ListBean> list;


    /**
     * One message entry with type, content, sender, receiver and conversation ids. createDate is
     * typed Object, so its value kind is not fixed by this class.
     */
    public static class ListBean {

        public int id;
        public int agentComId;
        public int comUserId;
        public int perUserId;
        public int comId;
        public int chatPosId;
        public String msgType;
        public String content;
        public String fromUserId;
        public String firstFromSource;
        public String toUserId;
        public String msgId;
        public Object createDate;
        public String conversationId;
    }
}
