/*
 * Wraps a single VoBean whose public fields hold many integer counters, grouped by the prefixes
 * max, use, re, per and temp. It also holds two long values and a package string. Both classes
 * have no logic; code that reads or fills them uses the fields directly.
 */
package com.ixbevia.pandaemploy.resume.bean;

import java.io.Serializable;

public class VasInfoBean implements Serializable{


    /**
     * Null unless assigned, so every counter lookup must first check it.
     */
    public VoBean vo;

    /**
     * Must stay Serializable: vo is a non-transient field of the outer class, so serializing a
     * VasInfoBean with a non-null vo whose class was not Serializable would fail with
     * NotSerializableException.
     */
    public static class VoBean implements Serializable{
        public int comUserId;
        public int perMaxBatchChatNum;
        public int maxPosNum;
        public int maxPandaNum;
        public int rePosNum;
        public int perMaxSubAccountNum;
        /**
         * Declared long rather than int like the counters, so values beyond the int range fit.
         */
        public long packageExpire;
        public int tempPandaCoinNum;
        public int perMaxPosNum;
        public int maxRefreshPosNum;
        public int perUseBatchChatNum;
        public int useMsgNum;
        public int maxBatchChatNum;
        public int usePandaNum;
        public int reBatchChatNum;
        public int useFirstPosNum;
        /**
         * Also long; this and packageExpire are the only long fields in VoBean.
         */
        public long tempPandaCoinNumExpire;
        public int maxResumeNum;
        public int reRefreshPosNum;
        public int useResumeNum;
        public int perMaxFirstPosNum;
        public String packageNo;
        public int tempMaxPandaCoinNum;
        public int perUseFirstPosNum;
        public int perMaxMsgNum;
        public int maxChatNum;
        public int perUseResumeNum;
        public int tempUsePandaCoinNum;
        public int maxSubAccountNum;
        public int perMaxResumeNum;
        public int perUseRefreshPosNum;
        public int perUseSubAccountNum;
        public int reMsgNum;
        public int maxFirstPosNum;
        public int reResumeNum;
        public int perMaxRefreshPosNum;
        public int reSubAccountNum;
        public int comId;
        public int maxMsgNum;
        public int perUseMsgNum;
        public int useSubAccountNum;
        public int perUsePandaNum;
        public int perMaxPandaNum;
        public int useRefreshPosNum;
        public int useBatchChatNum;
        public int reChatNum;
        public int tempFirstPandaCoinNum;

    }

}
