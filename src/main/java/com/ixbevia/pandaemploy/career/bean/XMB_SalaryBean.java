/*
 * Groups pay settings: three String amounts, a pay-type code, int hour estimates and two lists of
 * XMB_SubsidyBean ranges.
 */
package com.ixbevia.pandaemploy.career.bean;

import java.io.Serializable;
import java.util.List;

public class XMB_SalaryBean implements Serializable{

    //点钟部分
    public String pingshijianban;
    public String zhoumojiaban;
    public String dixin;

    /**
     * 1:月结 2:周结 3:日结 4:小时结
     */
    public int mPayType;

    //月预计工时
    public int mMonthTime;
    //天预计工时
    public int mDayTime;
    public int mMaxMonthTime;
    public int mMaxDayTime;

    /**
     * 补贴的集合
     */
    public List<XMB_SubsidyBean> mSubsidylist ;
    /**
     * Deductions reuse XMB_SubsidyBean, so each entry is a min-to-max range with a String value.
     */
    public List<XMB_SubsidyBean> mDeductionList ;

}
