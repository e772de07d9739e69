package com.valrolor.faptc.db_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.dialog.FreezeDlg;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.valrolor.faptc.db_adapter.MessageAdapter;
import com.valrolor.faptc.mvp.freeze.FreezePresenter;
import com.valrolor.faptc.mvp.freeze.FreezeView;
import com.yy.chat.model.MyMessage;

import lib.base.core.constant.ContentType;
import lib.base.core.constant.MessageType;
import lib.base.core.util.AppState;
import lib.base.core.util.JsonUtil;
import lib.base.core.util.LogUtil;
import lib.chat.data.read.mvp.ReadMessagePresenter;
import lib.chat.data.read.mvp.ReadMessageView;
import lib.chat.im.message.mvp.ImMessagePresenter;
import lib.chat.im.message.mvp.ImMessageView;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends Fragment implements ReadMessageView, ImMessageView, FreezeView {
    @BindView(2131296660)
    public RecyclerView msgRcv;//消息列表
    public ReadMessagePresenter readPresenter;//读取消息
    public BaseActivity activity;
    public MessageAdapter adapter;
    public FreezePresenter freezePresenter;//冻结presenter
    public boolean needsUserUpdate;
    public ImMessagePresenter imPresenter;
    public Unbinder unbinder;
    public List<TIMConversation> conversations = new ArrayList<>();//会话集合
    public boolean hasUnread = false;//消息未读标志

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(2131492975, container, false);
        unbinder = ButterKnife.bind(this, view);
        activity = (BaseActivity) getActivity();
        freezePresenter = new FreezePresenter(this);
        readPresenter = new ReadMessagePresenter(this);
        imPresenter = new ImMessagePresenter(this);
        imPresenter.start();//开始监听接收IM消息回调
        refreshConversations();//刷新会话
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void showError(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUserDetailSuccess(UserDetailResponse userDetailResposne) {
        //进入聊天界面
        ARouter.getInstance().build("/chat/chat").withLong("toUserId", userDetailResposne.getUserVo().getUserId())
                .withString("toUserName", userDetailResposne.getUserVo().getNick())
                .withString("toUserImId", userDetailResposne.getUserVo().getImId())
                .navigation();
    }

    @Override
    public void getUserFreezeSucc(UserDetailResponse bean) {
        LogUtil.log("freezeSucc:" + JsonUtil.toJson(bean));
        if (bean.isFreeze() && !AppState.getLoginData().isFreeze()) {
            FreezeDlg dlg = new FreezeDlg(getContext(), AppState.getInitData().getConfigVo().getFreezeHint());
            dlg.show();
        }
    }

    @Override
    public void getUserFreezeFailed(String msg) {

    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onNetResult(NetWordResult result) {

    }

    @Override
    public void onRequestFailed(String msg) {

    }

    @Override
    public void onNewMessage(TIMMessage message) {
        refreshConversations();
    }

    @Override
    public void onMessageFailed(String msg) {

    }

    @Override
    public void onLoadEnd() {

    }


    public final void refreshConversations() {
        loadConversations();
    }

    //把所有的会话加载进来
    public final void loadConversations() {
        List<TIMConversation> list = TIMManager.getInstance().getConversationList();//直接提取内存中的会话列表
        conversations.clear();//清空集合
        conversations.addAll(list);//添加到本地集合
        setupAdapter();
        int unReadCount = 0;
        for (int i = conversations.size() - 1; i >= 0; i--) {
            TIMConversation conversation = conversations.get(i);
            if (conversation.getLastMsg() == null) {//会话没有最后一条消息
                conversations.remove(i);
                continue;
            }
            if (conversation.getLastMsg().getElementCount() == 0) {//会话里面没有消息
                conversations.remove(i);
                continue;
            }
            TIMCustomElem timCustomElem = (TIMCustomElem) conversation.getLastMsg().getElement(0);
            MyMessage msg = JsonUtil.fromJson(new String(timCustomElem.getData()), MyMessage.class);
            if (msg.getMessageType() == MessageType.COMMAND.getType() && msg.getContentType() == ContentType.NEED_UPDATE_USER_INFO.getType()) {//更新用户信息
                conversations.remove(i);
                needsUserUpdate = true;
                continue;
            }
            unReadCount += conversation.getUnreadMessageNum();//统计未读消息
        }
        if (needsUserUpdate) {
            freezePresenter.getUser(AppState.getLoginData().getUserVo().getUserId(), AppState.getLoginData().getUserVo().getUserId());
            needsUserUpdate = false;
        }
        hasUnread = unReadCount > 0;
        sendUnreadBroadcast();//发送未读消息广播
    }

    public final void setupAdapter() {//更新消息Adapter
        if (adapter == null || msgRcv.getAdapter() == null) {//新建的视图也要设置Adapter
            View empty = LayoutInflater.from(activity).inflate(2131493051, null, false);
            adapter = new MessageAdapter(2131493052, conversations, activity);
            msgRcv.setLayoutManager(new LinearLayoutManager(getContext()));
            msgRcv.setAdapter(adapter);
            adapter.setEmptyView(empty);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    TIMCustomElem element = (TIMCustomElem) conversations.get(position).getLastMsg().getElement(0);
                    String json = new String(element.getData());
                    MyMessage msg = JsonUtil.fromJson(json, MyMessage.class);
                    long toUserId;
                    if (conversations.get(position).getLastMsg().isSelf()) {
                        toUserId = msg.getToUser().getUserId();
                    } else {
                        toUserId = msg.getChatUser().getUserId();
                    }
                    conversations.get(position).setReadMessage(conversations.get(position).getLastMsg(), new TIMCallBack() {
                        @Override
                        public void onError(int i, String s) {//设置失败回调
                            readPresenter.readMessage(AppState.getLoginData().getUserVo().getUserId(), toUserId);
                            adapter.notifyItemChanged(position, "refreshSelf");
                            int unreadCount = 0;
                            for (TIMConversation t : conversations) {
                                unreadCount += t.getUnreadMessageNum();
                            }
                            hasUnread = unreadCount > 0;
                            sendUnreadBroadcast();
                        }

                        @Override
                        public void onSuccess() {//设置成功回调
                            readPresenter.readMessage(AppState.getLoginData().getUserVo().getUserId(), toUserId);
                            adapter.notifyItemChanged(position, "refreshSelf");
                            int unreadCount = 0;
                            for (TIMConversation t : conversations) {
                                unreadCount += t.getUnreadMessageNum();
                            }
                            hasUnread = unreadCount > 0;
                            sendUnreadBroadcast();
                        }
                    });
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 发送未读消息广播
     */
    public final void sendUnreadBroadcast() {
        Intent intent = new Intent(
                "com.tongda.tcrl.SHOW_MESSAGE_RED");
        intent.putExtra("isShow", hasUnread);
        activity.sendBroadcast(intent);
    }
}
