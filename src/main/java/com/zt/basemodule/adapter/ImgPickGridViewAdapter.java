/*
 * Grid adapter that shows picked media as thumbnails, followed by one trailing add tile while
 * fewer than selectMax items are held. getItemCount adds that extra slot and getItemViewType marks
 * the slot at index data size as TYPE_CAMERA. convert then binds either the add tile or a
 * removable, draggable picture tile. User actions go back to the host through OnAddItemClick: a
 * tap on the add tile, a long press on a picture and a finished delete.
 */
package com.zt.basemodule.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hysz.basemodule.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.zt.basemodule.view.image.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class ImgPickGridViewAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private OnAddItemClick onAddItemClick;
    /**
     * Limit that decides whether the add tile exists: with 3 items and a limit of 9 there are 4
     * slots, while with 9 items there are only 9 and the add tile is gone.
     */
    private int selectMax = 9;
    private String mAddText = "添加图片";

    private List<Object> mPic = new ArrayList<>();

    public ImgPickGridViewAdapter(List<LocalMedia> data) {
        super(R.layout.item_image_grid, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        RoundImageView imageView = helper.getView(R.id.iv_image);
        helper.setText(R.id.tv_text, mAddText);
        ImageView deleteBtn = helper.getView(R.id.iv_delete);
        // For the add tile, item is not a real entry in the data list, so only the click handler
        // and label are used.
        if (getItemViewType(helper.getAbsoluteAdapterPosition()) == TYPE_CAMERA) {
            imageView.setOnClickListener(v -> {
                if (onAddItemClick != null) {
                    onAddItemClick.onAddImage();
                }
            });

            // INVISIBLE rather than GONE keeps the delete icon's space, so the add tile lays out
            // like a picture tile.
            deleteBtn.setVisibility(View.INVISIBLE);
        } else {
            imageView.setOnLongClickListener(view -> {
                if (onAddItemClick != null) {
                    // Hands the holder and its current layout position to the host so it can start
                    // a drag; returning false leaves the long click unconsumed.
                    onAddItemClick.onDragView(helper, helper.getLayoutPosition());
                }
                return false;
            });

            deleteBtn.setVisibility(View.VISIBLE);
            // The position is read when the delete icon is tapped, not when the tile is bound, so
            // it stays correct after earlier removals have shifted items.
            deleteBtn.setOnClickListener(view -> delete(helper.getAbsoluteAdapterPosition()));
            String path;
            if (item.isCut() && !item.isCompressed()) {//裁剪过
                path = item.getCutPath();

            } else if (!item.isCut() && !item.isCompressed()) {//原图
                path = item.getPath();
            } else {//压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = item.getCompressPath();
            }

            // Loads whichever path was chosen above, with a white placeholder until the image is
            // ready.
            Glide.with(mContext)
                    .load(path)
                    .centerCrop()
                    .placeholder(R.color.white)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

    @Override
    public int getItemCount() {
        // One slot is reserved for the add tile only while below the limit; at or above it every
        // slot is a picture.
        if (getData().size() < selectMax) {
            return getData().size() + 1;

        } else {
            return getData().size();

        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;

        }
    }

    /**
     * 是否为添加item
     *
     * @param position
     * @return
     */
    private boolean isShowAddItem(int position) {
        int size = getData().size();
        // The add tile always sits just past the last real item, so it is never asked for once the
        // count stops adding that slot.
        return position == size;
    }

    /**
     * 最大图片展示张数
     *
     * @param selectMax
     */
    public void setSelectMax(int selectMax) {
        // No refresh is triggered here, so the new limit only shows once the list is next notified
        // or laid out again.
        this.selectMax = selectMax;
    }

    /**
     * 修改添加按钮文字
     *
     * @param text
     */
    public void setAddText(String text) {
        mAddText = text;
    }

    public void delete(int position) {
        try {
            // NO_POSITION or an out-of-range index is ignored silently, and the delete callback is
            // then not fired.
            if (position != RecyclerView.NO_POSITION && getData().size() > position) {
                getData().remove(position);
                notifyItemRemoved(position);
                // At the limit there was no add tile; it comes back in the slot that was freed.
                if (getData().size() == selectMax - 1) {
                    // Example: with a limit of 9 and 9 items, deleting index 2 leaves 8, so a new
                    // add tile is announced at index 8.
                    notifyItemInserted(getData().size());
                }
                // Rebinds the items from the removed index onward so the shifted tiles redraw in
                // their new places.
                notifyItemRangeChanged(position, getData().size());
                if (onAddItemClick != null) {
                    onAddItemClick.onDeletePic();
                }
            }
        } catch (Exception e) {
            // Any failure during removal or notification is only printed, and onDeletePic is
            // skipped.
            e.printStackTrace();
        }
    }

    /**
     * onAddImage fires on a tap on the add tile, onDeletePic fires after a successful delete, and
     * onDragView fires on a long press on a picture tile.
     */
    public interface OnAddItemClick {
        void onAddImage();

        void onDeletePic();

        void onDragView(RecyclerView.ViewHolder helper, int pos);
    }

    public void setOnAddItemClick(OnAddItemClick onAddItemClick) {
        this.onAddItemClick = onAddItemClick;
    }

    public void setmPic(List<Object> mPic) {
        this.mPic = mPic;
    }

}
