/*
 * Shows either a team's outline or a single player's outline, chosen in loadData from the type
 * read off the host TeamActivity. Type 0 fills the sticky-header list through
 * OutlinePresenter.getTeamlist and getTeamHead, and any other type calls getPlayList and builds
 * the player list. The presenter calls back into showTeamList, showteamHead or showPlayerList. The
 * two header callbacks inflate a header layout, fill its fields with a dash for missing values,
 * and post a FocusEvent or PlayerEvent on the default EventBus. The no-data and network-error
 * overlays retry by hiding themselves and running loadData again.
 */
package com.lantavex.transfer.ui.league.team.outline;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantavex.transfer.R;
import com.lantavex.transfer.adapter.HotAreaAdapter;
import com.lantavex.transfer.adapter.OutlineAdapter;
import com.lantavex.transfer.adapter.TransferAdapter;
import com.lantavex.transfer.base.BaseFragment;
import com.lantavex.transfer.bean.PlayerInfoBean;
import com.lantavex.transfer.bean.TeamInfoHead;
import com.lantavex.transfer.bean.TeamPlayerBean;
import com.lantavex.transfer.event.FocusEvent;
import com.lantavex.transfer.event.PlayerEvent;
import com.lantavex.transfer.ui.league.team.TeamActivity;
import com.lantavex.transfer.util.DisplayUtil;
import com.lantavex.transfer.util.GlideUtil;
import com.lantavex.transfer.util.NetWorkUtil;
import com.lantavex.transfer.widget.CircleImageView;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * The presenter is created lazily in getPresenter, and the adapters are created in loadData before
 * any request is sent, so the show callbacks expect loadData to have run in the matching mode
 * first.
 */
public class OutlineFragment extends BaseFragment<OutlinePresenter> implements OutlineContract.View{


    /**
     * These four views are assigned by OutlineFragment_ViewBinding when ButterKnife.bind runs in
     * initView, and they are set back to null on unbind.
     */
    @BindView(R.id.recyclerview)
    StickyListHeadersListView mRecyclerview;
    @BindView(R.id.list_player)
    ListView mListPlayer;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    @BindView(R.id.rl_net)
    RelativeLayout rlNet;
    /**
     * The header widget fields from here down stay null until addPlayerHeader or addTeamHeader
     * inflates its layout and assigns them.
     */
    private OutlineAdapter mOutlineAdapter;
    private CircleImageView mIvHead;
    private TextView mTvName;
    private TextView mTvAges;
    private TextView mTvTeam;
    private TextView mTvPlace;
    private TextView mTvNum;
    private TextView mTvHeight;
    private TextView mTvFoot;
    private TextView mTvPosition;
    private TextView mTvBorth;
    private TextView mTvWeight;
    private TextView mTvWorth;
    private TextView mTvIndex;
    private ImageView mIvTeamLogo;
    private GridView mGridFiled;
    private OutlinePresenter mPresenter;
    /**
     * mCode is the key passed to every presenter request; it is reread from TeamActivity on each
     * loadData, together with the id values.
     */
    private String mCode;
    private String mId;
    private TransferAdapter mTransferAdapter;
    private ImageView mIvLogo;
    private TextView mTvLeague;
    private TextView mTvCoach;
    private TextView mTvHome;
    private TextView mTvRank;
    private TextView mTvTotalPrice;
    private TextView mTvguest;
    private TextView mTvHomeAve;
    private TextView mTvAge;
    private TextView mTvGuestWin;
    private TextView mTvHometWin;
    private RelativeLayout mRlCount;
    private ImageView mIv;
    private TextView mTvHot;
    private TextView mTvDir;
    private String mLeagueId;

    @Override
    protected View initView(ViewGroup container) {
        View inflate = mInflater.inflate(R.layout.fragment_outline,container,false);
        // ButterKnife.bind assigns the @BindView fields and attaches the retry click handlers on
        // this inflated tree.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    protected void loadData() {
        // The host activity is cast to TeamActivity, so the cast throws if this fragment is placed
        // in any other activity.
        TeamActivity activity = (TeamActivity) getActivity();
        int type = activity.getType();
        mCode =activity.getCode();
        mId =activity.getId();
        mLeagueId = activity.getLeagueId();

        // With no connection no request is made: the loading indicator is dismissed and the
        // network overlay is shown, and that overlay's retry button calls loadData again.
        boolean netConnected = NetWorkUtil.isNetConnected(mContext);
        if(!netConnected){
            disMissLoading();
            showErr();
            return;
        }

        // Type 0 loads the roster and the team header with the same code; every other type loads a
        // single player's info.
        if(type==0){
            mRecyclerview.setVisibility(View.VISIBLE);
            // A new adapter is built on each call, so a retry starts from an empty list instead of
            // appending to the old rows.
            mOutlineAdapter = new OutlineAdapter(mContext,mLeagueId);
            mRecyclerview.setAdapter(mOutlineAdapter);
            mPresenter.getTeamlist(mCode);
            mPresenter.getTeamHead(mCode);
        }else {
            mListPlayer.setVisibility(View.VISIBLE);
            mTransferAdapter = new TransferAdapter(mContext);
            mListPlayer.setAdapter(mTransferAdapter);
            mListPlayer.setVisibility(View.GONE);
            // At this point the list is left hidden; showPlayerList makes it visible once data
            // arrives.
            mPresenter.getPlayList(mCode);
        }
    }

    /**
     * Inflates the player header and keeps its widgets in fields for showPlayerList to fill. Each
     * call adds a further header view to mListPlayer.
     */
    private void addPlayerHeader() {
        View view = View.inflate(mContext, R.layout.head_player_outline, null);
        mIvHead = (CircleImageView)view.findViewById( R.id.iv_head);
        mIvTeamLogo = (ImageView)view.findViewById( R.id.iv_team_logo);
        mTvName = (TextView)view.findViewById( R.id.tv_name);
        mTvAges = (TextView)view.findViewById( R.id.tv_ages);
        mTvTeam = (TextView)view.findViewById( R.id.tv_team);
        mTvPlace = (TextView)view.findViewById( R.id.tv_place);
        mTvNum = (TextView)view.findViewById( R.id.tv_num);
        mTvHeight = (TextView)view.findViewById( R.id.tv_height);
        mTvFoot = (TextView)view.findViewById( R.id.tv_foot);
        mTvPosition = (TextView)view.findViewById( R.id.tv_position);
        mTvBorth = (TextView)view.findViewById( R.id.tv_borth);
        mTvWeight = (TextView)view.findViewById( R.id.tv_weight);
        mTvWorth = (TextView)view.findViewById( R.id.tv_worth);
        mGridFiled = (GridView)view.findViewById( R.id.grid_filed);
        mTvIndex = (TextView)view.findViewById( R.id.tv_index);
        mTvHot = (TextView)view.findViewById( R.id.tv_hot);
        mTvDir = (TextView)view.findViewById( R.id.tv_dir);
        mIv = (ImageView)view.findViewById( R.id.iv);
        mRlCount = (RelativeLayout)view.findViewById( R.id.rl_count);
        // A transparent selector keeps the hot-area grid cells from showing a pressed highlight.
        mGridFiled.setSelector(new ColorDrawable(Color.TRANSPARENT));
        mListPlayer.addHeaderView(view);
    }
    /**
     * Uses the same pattern for the team header on the sticky list. It is called from showteamHead
     * only when the header info is present.
     */
    private void addTeamHeader() {
        View view = View.inflate(mContext, R.layout.head_team_outline, null);
        mIvLogo = (ImageView)view.findViewById( R.id.iv_logo);
        mTvLeague = (TextView)view.findViewById( R.id.tv_league);
        mTvCoach = (TextView)view.findViewById( R.id.tv_coach);
        mTvHome = (TextView)view.findViewById( R.id.tv_home);
        mTvRank = (TextView)view.findViewById( R.id.tv_rank_team);
        mTvTotalPrice = (TextView)view.findViewById( R.id.tv_total_price);
        mTvguest = (TextView)view.findViewById( R.id.tv_guest);
        mTvHomeAve = (TextView)view.findViewById( R.id.tv_home_ave);
        mTvAge = (TextView)view.findViewById( R.id.tv_age);
        mTvGuestWin = (TextView)view.findViewById( R.id.tv_guest_win);
        mTvHometWin = (TextView)view.findViewById( R.id.tv_home_win);

        mRecyclerview.addHeaderView(view);
    }

    @Override
    public OutlinePresenter getPresenter() {
        // The presenter is created on first request and reused afterwards; mContext is passed
        // where OutlinePresenter expects an Activity.
        if(mPresenter==null){
            mPresenter = new OutlinePresenter(mContext,this);
        }
        return mPresenter;
    }

    @Override
    public void showTeamList(List<List<TeamPlayerBean.PlayersBean>> playerList) {
        // Appends to the adapter created in loadData; the presenter calls this only with a
        // non-empty list.
        mOutlineAdapter.addAll(playerList);
    }

    @Override
    public void showEmpty() {
        rlNodata.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErr() {
        rlNet.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
         disMissLoading();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showteamHead(TeamInfoHead teamInfoHead) {

        // A header without info counts as empty: the no-data overlay is shown and no header is
        // added, but the follow event below is still posted.
        if(teamInfoHead.getInfo()!=null){
            addTeamHeader();
            GlideUtil.loadLeaguePic(mContext, teamInfoHead.getTeamlogo(), mIvLogo);
            // Each text falls back to a dash when its value is null or empty.
            mTvLeague.setText("联赛: "+(TextUtils.isEmpty(teamInfoHead.getLeague())?"-":teamInfoHead.getLeague()));
            mTvCoach.setText("主教练: "+(TextUtils.isEmpty(teamInfoHead.getInfo().getCoach())?"-":teamInfoHead.getInfo().getCoach()));
            mTvHome.setText("主场: "+(TextUtils.isEmpty(teamInfoHead.getInfo().getHome())?"-":teamInfoHead.getInfo().getHome()));
            mTvRank.setText(teamInfoHead.getLeaguerank() ==0?"-":teamInfoHead.getLeaguerank()+"");
            // The grouping pattern turns a worth of 12345 into ￥12,345, to which a unit suffix is
            // appended. A worth of 0 formats to ￥0 and shows a dash instead.
            String format = new DecimalFormat("￥,###").format(teamInfoHead.getInfo().getWorth());
            mTvTotalPrice.setText(TextUtils.isEmpty(format)||"￥0".equals(format)?"-":(format+"万"));
            mTvguest.setText((TextUtils.isEmpty(teamInfoHead.getInfo().getClientsessgoal())?"-":teamInfoHead.getInfo().getClientsessgoal())+"/"+(TextUtils.isEmpty(teamInfoHead.getInfo().getClientsesslost())?"-":teamInfoHead.getInfo().getClientsesslost()));
            mTvHomeAve.setText((TextUtils.isEmpty(teamInfoHead.getInfo().getHostsessgoal())?"-":teamInfoHead.getInfo().getHostsessgoal())+"/"+(TextUtils.isEmpty(teamInfoHead.getInfo().getHostsesslost())?"-":teamInfoHead.getInfo().getHostsesslost()));
            // Average age is checked only for null, not for emptiness, before the suffix is
            // appended.
            mTvAge.setText((teamInfoHead.getInfo().getAvgage()==null?"-":teamInfoHead.getInfo().getAvgage()+"岁"));
            mTvGuestWin.setText((TextUtils.isEmpty(teamInfoHead.getInfo().getClientwinlv())?"-":teamInfoHead.getInfo().getClientwinlv())+"/"+(TextUtils.isEmpty(teamInfoHead.getInfo().getClientsessscore())?"-":teamInfoHead.getInfo().getClientsessscore()));
            mTvHometWin.setText((TextUtils.isEmpty(teamInfoHead.getInfo().getHostwinlv())?"-":teamInfoHead.getInfo().getHostwinlv())+"/"+(TextUtils.isEmpty(teamInfoHead.getInfo().getHostsessscore())?"-":teamInfoHead.getInfo().getHostsessscore()));

        }else{
            showEmpty();
        }
        // The collect flag and team id are posted on the default EventBus whether or not info was
        // present.
        int iscollect = teamInfoHead.getIscollect();
        //teamid
        EventBus.getDefault().post(new FocusEvent(iscollect,String.valueOf(teamInfoHead.getTeamid())));

    }

    @Override
    public void showPlayerList(PlayerInfoBean playerInfoBean) {
        // The list is made visible here because loadData left it hidden until the data arrived.
        mListPlayer.setVisibility(View.VISIBLE);
        addPlayerHeader();
        int playerid = playerInfoBean.getPlayerid();
        int iscollect = playerInfoBean.getIscollect();
        // The player id and collect flag are posted before any field is filled.
        EventBus.getDefault().post(new PlayerEvent(playerid,iscollect));
        GlideUtil.loadUserPic(mContext, playerInfoBean.getHeadurl(), mIvHead);
        mTvName.setText(playerInfoBean.getName()==null?"-":playerInfoBean.getName());
        // An age of 0 shows a dash, while the jersey number is shown as it is, with its suffix,
        // even when it is 0.
        mTvAges.setText(playerInfoBean.getAge()==0?"-":playerInfoBean.getAge()+"岁");
        mTvTeam.setText(playerInfoBean.getTeam()==null?"-":playerInfoBean.getTeam());
        mTvPlace.setText(playerInfoBean.getArea()==null?"-":playerInfoBean.getArea());
        mTvNum.setText(playerInfoBean.getJerseynumber()+"号");
        mTvHeight.setText(playerInfoBean.getHeight()==null?"-":(playerInfoBean.getHeight()+"cm"));
        int foot = playerInfoBean.getFoot();
        String text =null;
        // Foot codes 0 to 3 map to labels; any other code leaves text null, which TextView shows
        // as empty text.
        switch (foot){
            case 0:text = "未知";break;
            case 1:text = "左脚";break;
            case 2:text = "右脚";break;
            case 3:text = "左右脚";break;

        }
        mTvFoot.setText(text);
        mTvPosition.setText(TextUtils.isEmpty(playerInfoBean.getOnep())?"-":playerInfoBean.getOnep());
        mTvBorth.setText(TextUtils.isEmpty(playerInfoBean.getBirthday())?"-":playerInfoBean.getBirthday());
        mTvWeight.setText(playerInfoBean.getWeight()==null?"-":(playerInfoBean.getWeight()+"kg"));
        String format = new DecimalFormat("￥,###").format(playerInfoBean.getWorth());
        mTvWorth.setText(TextUtils.isEmpty(format)||"￥0".equals(format)?"-":(format+"万"));
        // The index is rounded to one decimal, so 7.26 gives 7.3, and a value that rounds to 0.0
        // shows a dash.
        String format3 = String.format("%.1f", playerInfoBean.getTongdaoindex());
        mTvIndex.setText("0.0".equals(format3)?"-":format3);
        // The hot-area grid gets an adapter only when hotspot data is present; otherwise it stays
        // empty.
        if (playerInfoBean.getHotspot() != null) {
            mGridFiled.setAdapter(new HotAreaAdapter(mContext, playerInfoBean.getHotspot()));
        }
        GlideUtil.loadLeaguePic(mContext, playerInfoBean.getTeamlogo(), mIvTeamLogo);
        //contact_value
        List<List<Float>> contact_value =  playerInfoBean.getContact();
        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // 设置  View 的宽高自适应
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mRlCount.measure(w, h);

        DisplayMetrics dm = new DisplayMetrics();//获取屏幕分辨率
        mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 屏幕密度  0.75 1 1.5 2 3
        float density  = dm.density;
        // 手机的宽
        int widthPixels = dm.widthPixels;
        int imViewWidth = mIv.getMeasuredWidth();
        int imViewHeight = mIv.getMeasuredHeight();
        int measuredHeight = mRlCount.getMeasuredHeight();
        int measuredWidth = mRlCount.getMeasuredWidth();
        // X轴上的缩放的比例
        int padding = DisplayUtil.dip2px(mContext, 6);

        int relWidth = measuredWidth-padding*2;

        // Scale factors map contact coordinates onto the measured box, using countWidth and
        // countheight as the reference size. For example, a box measuring 654 by 408 px with 12 px
        // padding gives relWidth 630, scaleX 630/315 = 2.0 and scaleY 408/204 = 2.0.
        float scaleY = measuredHeight*1.0f/countheight;
        float scaleX =relWidth*1.0f/countWidth;

        // 是否显示全景图
        boolean isDisplayAll = false;
        int compare = Float.compare(scaleX,scaleY);
        if(compare>0){
            isDisplayAll = true;
        }else if(compare ==0 ){
            isDisplayAll = true;
        }else{
            isDisplayAll = false;
        }

        // 根据显示的图片的尺寸，计算原始图片对应的坐标
        // 得到对应坐标系的点

        if(contact_value == null||contact_value.size()==0){
            mTvHot.setVisibility(View.GONE);
            mTvDir.setVisibility(View.GONE);
            mRlCount.setVisibility(View.GONE);
        }else{
            // Each non-empty inner list gives an x and y offset from the box centre. With scale
            // 2.0 and relWidth 630, the point (10, -20) lands at right 20+315 = 335 and bottom
            // -40+204 = 164; the halves use integer division.
            for(int i=0;i<contact_value.size();i++){
                List<Float> floats = contact_value.get(i);
                if(floats!=null&&floats.size()>0){
                    Float aFloat = floats.get(0);
                    Float aFloat1 = floats.get(1);

                    // 图像上的点
                    float width1 =  aFloat * scaleX;
                    float right = width1+relWidth/2;

                    float height1 = aFloat1 * scaleY;
                    float bottom = height1+measuredHeight/2;

                    ImageView img = new ImageView(mContext);
                    img.setImageResource(R.drawable.hot_point);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    // Each marker is placed by its top-left margin, shifted back 4 dp on both axes
                    // from the computed point.
                    params.leftMargin = (int) (right-DisplayUtil.dip2px(mContext, 4));
                    params.topMargin = (int) (bottom-DisplayUtil.dip2px(mContext, 4));
                    img.setLayoutParams(params);
                    mRlCount.addView(img);

                }

            }
        }

        // Transfers go to the TransferAdapter created in loadData's player branch, so that branch
        // must have run before this callback.
        List<PlayerInfoBean.TransfersBean> transfers= playerInfoBean.getTransfers();
        if(transfers!=null&&transfers.size()>0){
            mTransferAdapter.addAll(transfers);
        }

    }

    @OnClick({R.id.btn_nodata, R.id.btn_net})
    public void onViewClicked(View view) {
        // Both overlays retry in the same way: the overlay is hidden and loadData runs again,
        // which rebuilds the adapter and repeats the requests.
        switch (view.getId()) {
            case R.id.btn_nodata:
                rlNodata.setVisibility(View.GONE);
                loadData();
                break;
            case R.id.btn_net:
                rlNet.setVisibility(View.GONE);
                loadData();
                break;
        }
    }
    /**
     * These are the reference width and height that the contact coordinates are scaled against in
     * showPlayerList. As instance field initialisers they are set at construction, before any
     * method runs.
     */
    private int countWidth = 315;
    private int countheight = 204;

}
