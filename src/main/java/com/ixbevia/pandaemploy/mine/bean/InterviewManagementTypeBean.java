/*
 * One page of interview invitations: paging counters plus rows. The fragment reads rows and
 * totalRecord, and the row adapter reads the names, the avatar, the position and startBookDate.
 */
package com.ixbevia.pandaemploy.mine.bean;

import java.util.List;

public class InterviewManagementTypeBean {

    public int pageSize;
    public int totalRecord;
    public int pageNo;
    public int totalPage;
    public List<RowsBean> rows;

    public static class RowsBean {

        public Object endBookDate;
        public int posId;
        public String mobile;
        public String posName;
        public int status;
        public String comName;
        /**
         * Epoch milliseconds; the row adapter formats this value as a date and time.
         */
        public long startBookDate;
        public String perAvatar;
        public String contactPerson;
        public int hasCloseResume;
        public int gender;
        public int resumeId;
        public int perUserId;
        public int inviteId;
        public String perUserName;
    }
}
