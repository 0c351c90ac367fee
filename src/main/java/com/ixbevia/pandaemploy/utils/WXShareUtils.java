/*
 * Shares a web link to WeChat as a card with a title, description and 120px thumbnail. After
 * checking that WeChat is installed it builds the request, loads the logo asynchronously with
 * Glide and sends the request from the load callback. The app icon is used when the logo cannot be
 * loaded.
 */
package com.ixbevia.pandaemploy.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixbevia.pandaemploy.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享：把职位详情链接作为网页分享给微信好友或朋友圈
 */
public class WXShareUtils {

    private static final String APP_ID = "YOUR_WX_APP_ID";
    private static final int THUMB_SIZE = 120;

    /**
     * @param type 分享弹窗的选项：1 微信好友，0 朋友圈（与 SDK 的场景值相反）
     */
    public static void shareWxDetailsLink(Context context, String title, String description, String logoPath, String link, int type) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
        if (!api.isWXAppInstalled()) {
            CustomToaseUtils.getInstance().show("您还未安装微信客户端");
            return;
        }
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(link));
        message.title = title;
        message.description = description;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp gives each share its own transaction id.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // Only type 1 selects a chat; 0 and any other value go to the timeline.
        req.scene = type == 1 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        // 缩略图用企业 logo，取不到时用应用图标
        Glide.with(context).asBitmap().load(logoPath).into(new CustomTarget<Bitmap>(THUMB_SIZE, THUMB_SIZE) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                message.thumbData = toThumb(resource);
                api.sendReq(req);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                message.thumbData = toThumb(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_logo));
                api.sendReq(req);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private static byte[] toThumb(Bitmap bitmap) {
        // Scales to exactly 120x120 regardless of the source ratio, then encodes as JPEG at
        // quality 80 to keep thumbData small.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }
}
