/*
 * Shows a text-live chat room for one game. The game id from the arguments goes to the presenter,
 * which replies through getChatRoomId and then logs into IM, and that room id is used both to
 * address outgoing text and to filter incoming messages. Incoming messages arrive as bus events
 * with code 800 and are appended only when their target matches the current room. Outgoing text is
 * composed in a floating editor, kept in messageContent and sent with the send button. Event 1104
 * replaces the room id and requests it again, sticky event 3 rejoins the room, and the room is
 * left in onDestroy.
 */
package com.lantavex.transfer.ui.game.details.chatroom;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lantavex.transfer.R;
import com.lantavex.transfer.base.BaseFragment;
import com.lantavex.transfer.base.adapter.CommonAdapter;
import com.lantavex.transfer.base.adapter.CommonViewHolder;
import com.lantavex.transfer.util.EventBusUtil;
import com.lantavex.transfer.util.L;
import com.lantavex.transfer.util.im.IMMessage;
import com.lantavex.transfer.util.im.IMUtil;
import com.lantavex.transfer.widget.floatingeditor.EditorCallback;
import com.lantavex.transfer.widget.floatingeditor.EditorHolder;
import com.lantavex.transfer.widget.floatingeditor.FloatEditorActivity;

/**
 * 文字直播聊天室
 */

public class ChatRoomFragment extends BaseFragment<ChatRoomContract.Presenter> implements ChatRoomContract.View {
    @BindView(R.id.rv_chat_room_message)
    RecyclerView rvChatRoomMessage;
    @BindView(R.id.tv_chat_room_ol)
    TextView tvChatRoomOl;
    @BindView(R.id.tv_send_chat_message)
    TextView tvSendChatMessage;
    @BindView(R.id.btn_send_chat_message)
    Button btnSendChatMessage;
    /**
     * Holds sent and received messages in arrival order; addItem is the only place rows are added.
     */
    private CommonAdapter<IMMessage> adapter;
    /**
     * Null until the presenter or a 1104 event supplies it; messages arriving before then fail the
     * room check and are dropped.
     */
    String chatRoomId;
    Unbinder unbinder;
    /**
     * Draft text kept between editor sessions; it starts empty, so the send button does nothing
     * until text is submitted.
     */
    private String messageContent = "";
    private int mGameid;

    protected void initView(android.view.View view) {
        // -1 is used when no game id was passed, and it is still sent to the presenter as "-1".
        mGameid = getArguments().getInt("gameid", -1);

        adapter = new CommonAdapter<IMMessage>(mContext, R.layout.layout_chat_room_message_item) {
            @Override
            public void convert(CommonViewHolder holder, IMMessage imMessage, int postion) {
                // Only messages of type 1 are written into the row; other types leave the row's
                // text untouched.
                if (1 == imMessage.getType()) {
                    String s = imMessage.getName();
                    String m = imMessage.getText();
                    final SpannableStringBuilder style = new SpannableStringBuilder(s + "：" + m);
                    //设置名字的前景色
                    style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.base_red_01)), 0, s.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    TextView textView = (TextView) holder.getView(R.id.tv_chat_room_message_content);
                    textView.setText(style);
                }
            }
        };

        rvChatRoomMessage.setAdapter(adapter);
        rvChatRoomMessage.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected android.view.View initView(ViewGroup container) {
        android.view.View view = mInflater.inflate(R.layout.fragmen_chat_room, container, false);
        // Binding must happen before initView(view), which uses rvChatRoomMessage; the Unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    protected void loadData() {
        // Loading only asks for the room id; messages arrive later through bus events.
        againRequest();
    }

    @Override
    public ChatRoomPresenter getPresenter() {
        // A new presenter is built on each call, bound to this fragment as its view.
        return new ChatRoomPresenter(mContext, this);
    }

    protected void againRequest() {
        // Sends the game id as a string; the result comes back through getChatRoomId.
        mPresenter.getChatRoomId(String.valueOf(mGameid));
    }

    @OnClick({R.id.tv_send_chat_message, R.id.btn_send_chat_message})
    public void onViewClicked(android.view.View view) {
        switch (view.getId()) {
            case R.id.tv_send_chat_message:
                // The editor is prefilled with the current draft. Submitting replaces the draft
                // and its preview, while cancel leaves both as they were.
                EditorCallback callback = new EditorCallback() {
                    @Override
                    public void onSubmit(String content) {
                        messageContent = content;
                        tvSendChatMessage.setText(content);
                    }

                    @Override
                    public void onAttached(ViewGroup rootView) {
                    }

                    @Override
                    public void onCancel() {
                    }
                };

                EditorHolder editorHolder = new EditorHolder(R.layout.fast_reply_floating_layout, R.id.tv_cancel, R.id.tv_submit, R.id.et_content);

                FloatEditorActivity.openEditor(mContext, callback, editorHolder, messageContent);
                break;
            case R.id.btn_send_chat_message:
                // Empty drafts are ignored. After sending, the draft and preview are cleared so
                // the same text is not sent twice.
                if (!messageContent.isEmpty()) {
                    sendChatMessage();
                    messageContent = "";
                    tvSendChatMessage.setText("");

                }
                break;
            default:
                break;
        }
    }

    private void sendChatMessage() {
        // The message is addressed to the current chatRoomId, and the returned message is shown
        // locally right away.
        IMMessage m = IMUtil.sendChatRoomTextMessage(messageContent, chatRoomId);
        addItem(m);
    }

    @Override
    public void onEventMainThread(EventBusUtil.EventBusModel m) {
        super.onEventMainThread(m);
        switch (m.getCode()) {
            case 800:
                L.d("onEventMainThread : " + getClass().getName());
                Object object = m.getModel();
                if (object instanceof IMMessage) {
                    IMMessage message = (IMMessage) object;
                    // Messages for other rooms, and any message that arrives before a room id is
                    // known, are ignored.
                    if (chatRoomId != null && chatRoomId.equals(message.getToUserId())) {
                        addItem(message);
                    }
                }
                break;
            case 1104:
                Object ob = m.getModel();
                if (ob instanceof String) {
                    // The new id is stored, then the room id is requested again for the same game,
                    // which also repeats the IM login; a reply from that request overwrites this
                    // id.
                    chatRoomId = (String) ob;
                    againRequest();
                }
                break;
        }
    }

    @Override
    public void onStickyEventMainThread(EventBusUtil.EventBusModel m) {
        super.onStickyEventMainThread(m);
        switch (m.getCode()) {
            case 3:
                // Rejoins by leaving and entering again, skipped while no room id is known. The
                // sticky event is removed in either case so it is not delivered again.
                if (!TextUtils.isEmpty(chatRoomId)) {
                    IMUtil.leaveChatRoom(chatRoomId);
                    IMUtil.enterChatRoom(chatRoomId);
                }
                removeStickyEvent(m);
                break;
        }
    }

    protected void addItem(IMMessage message) {
        adapter.addData(message);
        // After the add, scrolls toward the end of the list, using the new item count as the
        // target position.
        rvChatRoomMessage.smoothScrollToPosition(rvChatRoomMessage.getAdapter().getItemCount());
    }

    @Override
    public void onDestroy() {

        // Leaves the current room before the base teardown runs.
        IMUtil.leaveChatRoom(chatRoomId);

        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        // Unbinding once and clearing the reference makes a second call skip it.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void getChatRoomId(String chatRoomId) {
        // Called by ChatRoomPresenter on a successful response, just before its IM login.
        this.chatRoomId = chatRoomId;
    }

    @Override
    public void modifyStatusBar(int code) {

    }
}
