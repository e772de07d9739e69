/*
 * Binds chat conversations to list rows. For each conversation, the last message's first element
 * is cast to TIMCustomElem and its bytes are read as a JSON MyMessage. The row shows the other
 * party: toUser when the last message was sent by this user, otherwise chatUser. convert does a
 * full bind through bindUser, while convertPayloads handles partial refreshes, where a non-empty
 * payload list skips the avatar chain and only resets the nickname. Both then set the unread
 * badge, the time and a preview chosen by content type.
 */
package com.valrolor.faptc.db_adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.valrolor.faptc.R;
import com.yy.chat.model.MyMessage;
import com.yy.chat.model.chat.TextTipChat;

import common.app.core.util.JsonUtils;
import common.chat.core.util.RoundCornerTransform;
import common.chat.core.util.TimeFormat;
import e.d.a.b;
import e.d.a.i_2;
import e.d.a.r.f_2;

import java.util.List;

/**
 * Description: 消息页面列表
 */
public class MessageAdapter extends BaseQuickAdapter<TIMConversation, BaseViewHolder> {

    /**
     * Passed into the avatar chain and to RoundCornerTransform.
     */
    public Context context;

    public MessageAdapter(int layoutResId, @Nullable List<TIMConversation> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convertPayloads(@NonNull final BaseViewHolder helper, TIMConversation item, @NonNull List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        TIMMessage timMessage = item.getLastMsg();
        // getLastMsg must not return null, and the cast throws ClassCastException when the last
        // message's first element is not a custom element.
        TIMCustomElem customElem = (TIMCustomElem) timMessage.getElement(0);
        // new String uses the platform default charset to turn the element bytes into the JSON
        // text.
        MyMessage message = JsonUtils.fromJson(new String(customElem.getData()), MyMessage.class);
        if (item.getLastMsg().isSelf()) {
            if (payloads.isEmpty()) {//如果没有负载，刷新全部数据
                ((i_2) b.d(context).a(message.getToUser().getFace()).a(false)).a(f_2.b(new RoundCornerTransform(context, 10))).a((ImageView) helper.getView(2131296546));
                helper.setText(2131296690, message.getToUser().getNick());
            } else {
                helper.setText(2131296690, message.getToUser().getNick());
                //如果有局部更新，不刷新头像
            }
        } else {
            if (payloads.isEmpty()) {//如果没有负载，刷新全部数据
                ((i_2) b.d(context).a(message.getChatUser().getFace()).a(false)).a(f_2.b(new RoundCornerTransform(context, 10))).a((ImageView) helper.getView(2131296546));
                helper.setText(2131296690, message.getChatUser().getNick());
            } else {
                helper.setText(2131296690, message.getChatUser().getNick());
                //如果有局部更新，不刷新头像
            }
        }
        // setGone shows the badge only for a non-zero count: 0 unread hides it, 3 unread shows the
        // text 3.
        helper.setGone(R.id.unread_text, item.getUnreadMessageNum() != 0);
        helper.setText(R.id.unread_text, String.valueOf(item.getUnreadMessageNum()));
        // timestamp() is in seconds; multiplying by 1000 gives the millisecond value passed to
        // TimeFormat.formatTime, so 1,700 seconds becomes 1,700,000.
        helper.setText(R.id.time, TimeFormat.formatTime(item.getLastMsg().timestamp() * 1000));
        // Types 0 and 5 must carry String content and type 6 a JSON TextTipChat string. Types 2
        // and 3 show fixed labels, and any unlisted type shows the upgrade prompt.
        switch (message.getContentType()) {
            case 0:
            case 5:
                helper.setText(R.id.content, (String) message.getContent());
                break;
            case 2:
                helper.setText(R.id.content, "[图片]");
                break;
            case 3:
                helper.setText(R.id.content, "[语音]");
                break;
            case 6:
                helper.setText(R.id.content, JsonUtils.fromJson(message.getContent(), TextTipChat.class).getContent());
                break;

            default:
                helper.setText(R.id.content, "请升级新版本查看");
                break;
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TIMConversation item) {
        TIMMessage timMessage = item.getLastMsg();
        TIMCustomElem customElem = (TIMCustomElem) timMessage.getElement(0);
        MyMessage message = JsonUtils.fromJson(new String(customElem.getData()), MyMessage.class);
        if (item.getLastMsg().isSelf()) {
            // Same rule as convertPayloads: a self-sent last message means the partner is toUser.
            bindUser(helper, message.getToUser().getFace(), message.getToUser().getNick());
        } else {
            bindUser(helper, message.getChatUser().getFace(), message.getChatUser().getNick());
        }
        helper.setGone(R.id.unread_text, item.getUnreadMessageNum() != 0);
        helper.setText(R.id.unread_text, String.valueOf(item.getUnreadMessageNum()));
        helper.setText(R.id.time, TimeFormat.formatTime(item.getLastMsg().timestamp() * 1000));
        switch (message.getContentType()) {
            case 0:
            case 5:
                helper.setText(R.id.content, (String) message.getContent());
                break;
            case 2:
                helper.setText(R.id.content, "[图片]");
                break;
            case 3:
                helper.setText(R.id.content, "[语音]");
                break;
            case 6:
                helper.setText(R.id.content, JsonUtils.fromJson(message.getContent(), TextTipChat.class).getContent());
                break;

            default:
                helper.setText(R.id.content, "请升级新版本查看");
                break;
        }
    }

    /**
     * Feeds face and a RoundCornerTransform with value 10 through the chained call that ends at
     * the ImageView found by its numeric id, then writes nick to the text view with the other
     * numeric id. convertPayloads repeats the same chain inline.
     */
    public final void bindUser(@NonNull BaseViewHolder helper, String face, String nick) {
        ((i_2) b.d(context).a(face).a(false)).a(f_2.b(new RoundCornerTransform(context, 10))).a((ImageView) helper.getView(2131296546));
        helper.setText(2131296690, nick);
    }

}
