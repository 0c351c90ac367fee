/*
 * Pairs one Hyphenate EMMessage with the resume info from NearDetailesBean; both are null until
 * set.
 */
package com.ixbevia.pandaemploy.main.Bean;

import com.hyphenate.chat.EMMessage;
import com.ixbevia.pandaemploy.talents.bean.NearDetailesBean;

public class XMB_ChatBoxesBean {
    public EMMessage emMessage;
    public NearDetailesBean.ResumeInfoBean resumeInfo;
}
