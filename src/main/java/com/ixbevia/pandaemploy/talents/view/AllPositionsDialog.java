/*
 * Shows a dialog listing position rows in a single-column RecyclerView and hands the chosen row
 * back through CallBack. setData fills the adapter and preselects the first row, a tap on a row
 * replaces that choice in mBean, and the confirm view delivers mBean and closes the dialog.
 */
package com.ixbevia.pandaemploy.talents.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.talents.adapter.AllAdapter;
import com.ixbevia.pandaemploy.talents.bean.AllPositionsBean;
import com.ixbevia.pandaemploy.utils.CommonUtils;
import com.zt.basemodule.utils.DialogUtil;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.util.List;

public class AllPositionsDialog extends Dialog {
    private AllAdapter mAdapter;
     public interface CallBack{
         public void callBack(AllPositionsBean.RowsBean bean);
     }
    private CallBack mCallBack;

    /**
     * Current choice. It is null until setData or an item tap sets it, and while it stays null,
     * confirm shows a toast instead of calling back.
     */
    private AllPositionsBean.RowsBean mBean;

    public AllPositionsDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_all_positionse);
        DialogUtil.adjustDialogLayout(this, true, false);
        initview(context);
    }

    private void initview(Context context) {
        TextView viewById = findViewById(R.id.title_tv);
        CommonUtils.setTextViewBold(viewById);
        RecyclerView recyclerView=findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
        mAdapter = new AllAdapter(context);
        recyclerView.setAdapter(mAdapter);
        //获取点击的item;
        mAdapter.setOnItemClickListener((parent, view, position) -> {
            mAdapter.setPosition(position);
            mBean=mAdapter.getItem(position);
        });
        findViewById(R.id.dismiss_tv).setOnClickListener(view -> dismiss());
        // With no CallBack set, this tap does nothing and the dialog stays open.
        findViewById(R.id.online_tv).setOnClickListener(view -> {
            if(mCallBack!=null){
                if(mBean!=null){
                    mCallBack.callBack(mBean);
                    dismiss();
                }else {
                    CustomToaseUtils.getInstance().show("请选择");
                }
            }
        });
    }

    public void setData(List<AllPositionsBean.RowsBean> d) {
        mAdapter.setNewData(d);
        // Preselects row 0, so confirming without any tap returns the first row.
        mBean=mAdapter.getItem(0);
    }

    public void setCallBack(CallBack callBack){
        mCallBack=callBack;
    }
}
