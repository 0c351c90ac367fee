/*
 * Serializable page of conversation rows: totalPage and totalRecords describe the paging, and rows
 * holds the entries. Each RowsBean joins per-user, company, position, resume, application and
 * invite data with an EMConversation from the Hyphenate chat SDK and a list of ChatHistoryListBean
 * messages. Every field is public and also has a plain getter and setter, so callers may read or
 * write either way with the same effect. No accessor checks or copies anything: lists and SDK
 * objects are stored and returned as the same references.
 */
package com.ixbevia.pandaemploy.main.Bean;

import com.hyphenate.chat.EMConversation;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable is declared on this class and on both nested classes. Java serialization of a page
 * therefore walks into every row and every history entry. It succeeds only when each non-transient
 * field value is itself serializable, and that includes emConversation.
 */
public class HomeBean implements Serializable {

    /**
     * Nothing ties these counts to rows.size(). For example, totalRecords may read 45 and
     * totalPage 3 while rows holds only the 20 entries of the current page.
     */
    public int totalPage;
    public int totalRecords;
    /**
     * rows is null until set, so readers must check it before iterating.
     */
    public List<RowsBean> rows;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    /**
     * Returns the stored list itself, so edits made through the returned reference change this
     * bean.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's reference as given; null is accepted and later reads return null.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One conversation entry. Ids such as perUserId, comId, comUserId, posId, resumeId and
     * inviteId are Strings here, while other beans in this package hold comId, posId and inviteId
     * as ints. Values moved between them need parsing or formatting.
     */
    public static class RowsBean implements Serializable {

        /**
         * conversationId and its accessors come before the other fields; declaration order has no
         * effect on behaviour.
         */
        public String conversationId;

        public String getConversationId() {
            return conversationId;
        }

        public void setConversationId(String conversationId) {
            this.conversationId = conversationId;
        }

        public String easemobName;
        public String perUserId;
        public String perUserName;
        public String perUserAvatar;
        public String comUserAvatar;
        public String comId;
        /**
         * messageType, posStatus and the other int flags read 0 when never set, so a stored 0
         * cannot be told apart from an absent value.
         */
        public int messageType;
        public String comUserId;
        public String comUserName;
        public int posStatus;
        public String comName;
        public String agentComId;
        public String agentComName;
        public String comLogoUrl;
        public String posName;
        public String createDate;
        public String posId;
        public String resumeId;
        /**
         * Its getter is isTopFlag rather than getTopFlag, which follows the JavaBeans form for
         * boolean properties.
         */
        public boolean topFlag;
        /**
         * lastChatDate and appplyTime are longs, while createDate and downTime are Strings;
         * nothing here fixes their units or formats.
         */
        public long lastChatDate;
        public int hasApply;
        public int inviteStatus;
        /**
         * The field and its accessor pair share the same three-p spelling. Anything that matches
         * property names as text must use that exact spelling.
         */
        public long appplyTime;
        public int hasInvite;
        public String inviteId;
        public int viewFlag;
        public int resumePosStatus;
        public int hasDown;
        public int newCall;
        public String downTime;
        /**
         * The only field in this class whose type is not a String, number, boolean or list. It
         * carries an SDK object next to the plain data.
         */
        public EMConversation emConversation;
        /**
         * These three job5156 fields appear again with the same names and types on
         * ChatHistoryListBean.
         */
        public String job5156ComUserId;
        public String job5156EasemobUser;
        public String job5156ConversationId;
        /**
         * Null until set; the getter returns whatever list reference was last stored.
         */
        public List<ChatHistoryListBean> chatHistoryList;

        public String getEasemobName() {
            return easemobName;
        }

        public void setEasemobName(String easemobName) {
            this.easemobName = easemobName;
        }

        public String getPerUserId() {
            return perUserId;
        }

        public void setPerUserId(String perUserId) {
            this.perUserId = perUserId;
        }

        public String getPerUserName() {
            return perUserName;
        }

        public void setPerUserName(String perUserName) {
            this.perUserName = perUserName;
        }

        public String getPerUserAvatar() {
            return perUserAvatar;
        }

        public void setPerUserAvatar(String perUserAvatar) {
            this.perUserAvatar = perUserAvatar;
        }

        public String getComUserAvatar() {
            return comUserAvatar;
        }

        public void setComUserAvatar(String comUserAvatar) {
            this.comUserAvatar = comUserAvatar;
        }

        public String getComId() {
            return comId;
        }

        public void setComId(String comId) {
            this.comId = comId;
        }

        public int getMessageType() {
            return messageType;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public String getComUserId() {
            return comUserId;
        }

        public void setComUserId(String comUserId) {
            this.comUserId = comUserId;
        }

        public String getComUserName() {
            return comUserName;
        }

        public void setComUserName(String comUserName) {
            this.comUserName = comUserName;
        }

        public int getPosStatus() {
            return posStatus;
        }

        public void setPosStatus(int posStatus) {
            this.posStatus = posStatus;
        }

        public String getComName() {
            return comName;
        }

        public void setComName(String comName) {
            this.comName = comName;
        }

        public String getAgentComId() {
            return agentComId;
        }

        public void setAgentComId(String agentComId) {
            this.agentComId = agentComId;
        }

        public String getAgentComName() {
            return agentComName;
        }

        public void setAgentComName(String agentComName) {
            this.agentComName = agentComName;
        }

        public String getComLogoUrl() {
            return comLogoUrl;
        }

        public void setComLogoUrl(String comLogoUrl) {
            this.comLogoUrl = comLogoUrl;
        }


        public String getPosName() {
            return posName;
        }

        public void setPosName(String posName) {
            this.posName = posName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getPosId() {
            return posId;
        }

        public void setPosId(String posId) {
            this.posId = posId;
        }

        public String getResumeId() {
            return resumeId;
        }

        public void setResumeId(String resumeId) {
            this.resumeId = resumeId;
        }

        /**
         * Returns the raw boolean, which is false when never set.
         */
        public boolean isTopFlag() {
            return topFlag;
        }

        public void setTopFlag(boolean topFlag) {
            this.topFlag = topFlag;
        }

        public long getLastChatDate() {
            return lastChatDate;
        }

        public void setLastChatDate(long lastChatDate) {
            this.lastChatDate = lastChatDate;
        }

        public int getHasApply() {
            return hasApply;
        }

        public void setHasApply(int hasApply) {
            this.hasApply = hasApply;
        }

        public int getInviteStatus() {
            return inviteStatus;
        }

        public void setInviteStatus(int inviteStatus) {
            this.inviteStatus = inviteStatus;
        }

        /**
         * Getter and setter keep the field's spelling, so renaming one side alone breaks the
         * property pairing.
         */
        public long getAppplyTime() {
            return appplyTime;
        }

        public void setAppplyTime(long appplyTime) {
            this.appplyTime = appplyTime;
        }

        public int getHasInvite() {
            return hasInvite;
        }

        public void setHasInvite(int hasInvite) {
            this.hasInvite = hasInvite;
        }

        public String getInviteId() {
            return inviteId;
        }

        public void setInviteId(String inviteId) {
            this.inviteId = inviteId;
        }

        public int getViewFlag() {
            return viewFlag;
        }

        public void setViewFlag(int viewFlag) {
            this.viewFlag = viewFlag;
        }

        public int getResumePosStatus() {
            return resumePosStatus;
        }

        public void setResumePosStatus(int resumePosStatus) {
            this.resumePosStatus = resumePosStatus;
        }

        public int getHasDown() {
            return hasDown;
        }

        public void setHasDown(int hasDown) {
            this.hasDown = hasDown;
        }

        public int getNewCall() {
            return newCall;
        }

        public void setNewCall(int newCall) {
            this.newCall = newCall;
        }

        public String getDownTime() {
            return downTime;
        }

        public void setDownTime(String downTime) {
            this.downTime = downTime;
        }

        /**
         * Returns the stored SDK object itself, not a copy, so calls on it act on the same
         * instance.
         */
        public EMConversation getEmConversation() {
            return emConversation;
        }

        public void setEmConversation(EMConversation emConversation) {
            this.emConversation = emConversation;
        }

        public String getJob5156ComUserId() {
            return job5156ComUserId;
        }

        public void setJob5156ComUserId(String job5156ComUserId) {
            this.job5156ComUserId = job5156ComUserId;
        }

        public String getJob5156EasemobUser() {
            return job5156EasemobUser;
        }

        public void setJob5156EasemobUser(String job5156EasemobUser) {
            this.job5156EasemobUser = job5156EasemobUser;
        }

        public String getJob5156ConversationId() {
            return job5156ConversationId;
        }

        public void setJob5156ConversationId(String job5156ConversationId) {
            this.job5156ConversationId = job5156ConversationId;
        }

        public List<ChatHistoryListBean> getChatHistoryList() {
            return chatHistoryList;
        }

        /**
         * Stores the list reference as given; later edits to that list show through
         * getChatHistoryList.
         */
        public void setChatHistoryList(List<ChatHistoryListBean> chatHistoryList) {
            this.chatHistoryList = chatHistoryList;
        }

        /**
         * One stored message of the conversation. All of its fields are Strings except the two
         * longs, createDate and createDateMS. It also carries its own conversationId, comId,
         * comUserId and perUserId, which are not checked against the enclosing row.
         */
        public static class ChatHistoryListBean implements Serializable {

            public String id;
            public String conversationId;
            public String msgId;
            public String fromUserId;
            public String toUserId;
            public String comId;
            public String agentComId;
            public String comUserId;
            public String perUserId;
            public String msgType;
            public String content;
            public String chatPosId;
            /**
             * createDate is a long here but a String in the enclosing RowsBean, so the two cannot
             * be assigned to each other directly.
             */
            public long createDate;
            /**
             * A second long timestamp next to createDate; the code does not relate the two values.
             */
            public long createDateMS;
            public String job5156ComUserId;
            public String job5156EasemobUser;
            /**
             * firstFromSource and job5156ConversationId are declared among the accessors, after
             * the other fields. Their position has no effect in Java.
             */
            public String firstFromSource;

            public String getFirstFromSource() {
                return firstFromSource;
            }

            public void setFirstFromSource(String firstFromSource) {
                this.firstFromSource = firstFromSource;
            }

            /**
             * Completes the job5156 trio also found on RowsBean; it sits below the first accessor
             * pair, away from the other two job5156 fields.
             */
            public String job5156ConversationId;

            public String getJob5156ConversationId() {
                return job5156ConversationId;
            }

            public void setJob5156ConversationId(String job5156ConversationId) {
                this.job5156ConversationId = job5156ConversationId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getConversationId() {
                return conversationId;
            }

            public void setConversationId(String conversationId) {
                this.conversationId = conversationId;
            }

            public String getMsgId() {
                return msgId;
            }

            public void setMsgId(String msgId) {
                this.msgId = msgId;
            }

            public String getFromUserId() {
                return fromUserId;
            }

            public void setFromUserId(String fromUserId) {
                this.fromUserId = fromUserId;
            }

            public String getToUserId() {
                return toUserId;
            }

            public void setToUserId(String toUserId) {
                this.toUserId = toUserId;
            }

            public String getComId() {
                return comId;
            }

            public void setComId(String comId) {
                this.comId = comId;
            }

            public String getAgentComId() {
                return agentComId;
            }

            public void setAgentComId(String agentComId) {
                this.agentComId = agentComId;
            }

            public String getComUserId() {
                return comUserId;
            }

            public void setComUserId(String comUserId) {
                this.comUserId = comUserId;
            }

            public String getPerUserId() {
                return perUserId;
            }

            public void setPerUserId(String perUserId) {
                this.perUserId = perUserId;
            }

            /**
             * msgType is a String here, while RowsBean.messageType is an int, so comparing them
             * needs a conversion.
             */
            public String getMsgType() {
                return msgType;
            }

            public void setMsgType(String msgType) {
                this.msgType = msgType;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getChatPosId() {
                return chatPosId;
            }

            public void setChatPosId(String chatPosId) {
                this.chatPosId = chatPosId;
            }

            /**
             * Returns the raw long; 0 when never set.
             */
            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public long getCreateDateMS() {
                return createDateMS;
            }

            public void setCreateDateMS(long createDateMS) {
                this.createDateMS = createDateMS;
            }

            public String getJob5156ComUserId() {
                return job5156ComUserId;
            }

            public void setJob5156ComUserId(String job5156ComUserId) {
                this.job5156ComUserId = job5156ComUserId;
            }

            public String getJob5156EasemobUser() {
                return job5156EasemobUser;
            }

            public void setJob5156EasemobUser(String job5156EasemobUser) {
                this.job5156EasemobUser = job5156EasemobUser;
            }
        }
    }
}
