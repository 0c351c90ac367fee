/*
 * Holds one page of rows with paging counters. Each RowsBean links a resume id string to integer
 * post, person and company ids, plus a long creation time.
 */
package com.ixbevia.pandaemploy.resume.bean;

import java.util.List;

public class XMB_ResumeDetailsListBean {


    public int pageSzie;
    public int totalRecords;
    public int pageNo;
    public int totalPage;

    public List<RowsBean> rows;

    public static class RowsBean {
        public int id;
        public int agentComId;
        public int posId;
        public int perId;
        public int dataFrom;
        public long createTime;
        public int comId;
        public String posName;
        public String resumeId;





    }
}
