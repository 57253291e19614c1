/*
 * Shows a drop-down popup under an anchor view that lets the user pick either one of two team
 * names or a player from a host or guest list. The type given to the constructor decides which
 * layout initView inflates. Type 1 builds a ListView backed by PopPlayTeamAdapter and filled from
 * hostist or guestist, while any other value shows two TextViews labelled from team[0] and
 * team[1]. A click is passed out through the team listener as the trimmed label text, or through
 * the player listener as the list position. Listeners may be set after construction, since they
 * are only read when a click happens.
 */
package com.lantavex.transfer.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lantavex.transfer.R;
import com.lantavex.transfer.adapter.PopPlayTeamAdapter;
import com.lantavex.transfer.bean.PLayerBean;

import java.util.List;

public class SpinnerPupWindow extends PopupWindow implements View.OnClickListener, AdapterView.OnItemClickListener {

    private View anchorView;
    private View mView;
    private int mPopupWidth;
    private int mPopupHeight;
    private int type;
    private TextView mTvHome;
    private TextView mTvGuest;
    private PopPlayTeamAdapter mPopPlayTeamAdapter;
    private OnTeamChoiceListenser listenser;
    private OnPlayerChoiceListenser mListenser;
    private String[] team;
    private ListView mList;
    private List<PLayerBean> guestist;
    private List<PLayerBean> hostist;
    private Context mContext;
    private boolean isHostTeam;

    /**
     * Leaves hostist and guestist unset. When type is not 1, team must hold at least two entries,
     * because initView reads team[0] and team[1].
     */
    public SpinnerPupWindow(Context context, int type, View anchorView, String[] team, boolean isHostTeam) {
        super(context);
        this.mContext = context;
        this.type = type;
        this.anchorView = anchorView;
        this.team = team;
        this.isHostTeam = isHostTeam;
        initView();
    }

    public SpinnerPupWindow(Context context, int type, View anchorView, String[] team, List<PLayerBean> guestist, List<PLayerBean> hostist, boolean isHostTeam) {
        super(context);
        this.mContext = context;
        this.type = type;
        this.anchorView = anchorView;
        this.team = team;
        this.guestist = guestist;
        this.hostist = hostist;
        this.isHostTeam = isHostTeam;
        initView();
    }

    /**
     * Both constructors call this as their last step, after every field it reads is assigned. The
     * anchor's width is read here, so the anchor must already be laid out; before layout getWidth
     * returns 0.
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (type == 1) {
            mView = inflater.inflate(R.layout.pinner_pup, null);
            mList = (ListView) mView
                    .findViewById(R.id.list);
            mPopPlayTeamAdapter = new PopPlayTeamAdapter(mContext);
            mList.setAdapter(mPopPlayTeamAdapter);
            if (isHostTeam) {
                mPopPlayTeamAdapter.addAll(hostist);
            } else {
                mPopPlayTeamAdapter.addAll(guestist);
            }
            mList.setOnItemClickListener(this);
        } else {
            mView = inflater.inflate(R.layout.pinner_pup_team, null);
            mTvHome = (TextView) mView
                    .findViewById(R.id.tv_home);
            mTvGuest = (TextView) mView
                    .findViewById(R.id.tv_guest);
            mTvHome.setText(team[0]);
            mTvGuest.setText(team[1]);
            mTvGuest.setOnClickListener(this);
            mTvHome.setOnClickListener(this);
        }
        // The popup takes the anchor's width so that it lines up under it, and this width replaces
        // the measured width below.
        int width = anchorView.getWidth();
        //获得布局的宽高
        mView.measure(0, 0);

        // measure(0, 0) passes unspecified specs, so these are the content's natural size.
        this.mPopupWidth = mView.getMeasuredWidth();
        this.mPopupHeight = mView.getMeasuredHeight();
        this.mPopupWidth = width;

        this.setContentView(mView);
        this.setWidth(width);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable together with a non-null background let a tap outside
        // the popup or the back key dismiss it.
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * 下拉式 显示
     *
     * @param v
     */

    public void showUp(View v) {
        //获取anchor（view）在屏幕上的位置
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // Places the popup directly below v, aligned to its left edge.
        this.showAsDropDown(v);
    }

    public interface OnTeamChoiceListenser {
        void onTeamChoice(String team);
    }

    public interface OnPlayerChoiceListenser {
        void onPlayerChoice(int position);
    }

    @Override
    public void onClick(View v) {
        String team = null;

        // An id other than the two labels leaves team null, and that null is still passed to the
        // listener.
        switch (v.getId()) {

            case R.id.tv_guest:
                team = mTvGuest.getText().toString().trim();
                break;
            case R.id.tv_home:
                team = mTvHome.getText().toString().trim();
                break;
        }

        if (listenser != null) {
            listenser.onTeamChoice(team);
        }
    }

    public void setOnTeamChoiceListenser(OnTeamChoiceListenser listenser) {
        this.listenser = listenser;
    }

    public void setOnPlayerChoiceListenser(OnPlayerChoiceListenser listenser) {
        this.mListenser = listenser;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter's rows, which come from hostist or guestist depending on
        // isHostTeam.
        if (mListenser != null) {
            mListenser.onPlayerChoice(position);
        }
    }

    /**
     * Only works for type 1, because the adapter is created only in that branch. It loads the
     * chosen side's list and then asks the ListView to redraw.
     */
    public void nitification(boolean isHostTeam) {
        if (isHostTeam) {
            mPopPlayTeamAdapter.addAll(hostist);
        } else {
            mPopPlayTeamAdapter.addAll(guestist);
        }
        mPopPlayTeamAdapter.notifyDataSetChanged();
    }
}
