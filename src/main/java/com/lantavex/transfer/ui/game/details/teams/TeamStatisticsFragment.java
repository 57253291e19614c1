/*
 * Shows one match's team statistics in a RecyclerView: a header row with both teams' names, logos
 * and score, bar rows that compare a host and a guest number, and text rows that hold six values
 * each. Team names and logos come from the fragment arguments. The rows come from a
 * List<List<String>>, either fetched through the presenter in loadData or pushed as a sticky event
 * for the same game id. getTeamData turns each inner list into a TeamViewModel, picks its row type
 * by comparing its index with two string-array resources, and replaces the adapter's contents. The
 * presenter calls back hideLoading, getTeamData or showEmpty, and the retry button fetches again
 * once the network is connected.
 */
package com.lantavex.transfer.ui.game.details.teams;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantavex.transfer.R;
import com.lantavex.transfer.base.BaseFragment;
import com.lantavex.transfer.base.adapter.CommonTypeAdapter;
import com.lantavex.transfer.base.adapter.CommonViewHolder;
import com.lantavex.transfer.bean.PushTeamDto;
import com.lantavex.transfer.bean.TeamViewModel;
import com.lantavex.transfer.util.EventBusUtil;
import com.lantavex.transfer.util.GlideUtil;
import com.lantavex.transfer.util.NetWorkUtil;

import java.util.ArrayList;
import java.util.List;

public class TeamStatisticsFragment extends BaseFragment<TeamStatisticsPresenter> implements TeamStatisticContract.View {
    @BindView(R.id.team_details_statistics)
    RecyclerView teamDetailsStatistics;
    @BindView(R.id.ll_no)
    LinearLayout mLlNo;
    @BindView(R.id.ib_net)
    ImageButton mIbNet;
    @BindView(R.id.btn_net)
    Button mBtnNet;
    @BindView(R.id.rl_net)
    RelativeLayout mRlNet;
    /**
     * Every getTeamData call replaces this adapter's rows as a whole, so pushed rows and fetched
     * rows are never mixed.
     */
    CommonTypeAdapter<TeamViewModel> mAdapter;
    /**
     * These header values are set once in initView, and each getTeamData call copies them into the
     * type 1 row.
     */
    private String mHost;
    private String mGuest;
    private String hostlogo;
    private String guestlogo;
    /**
     * Compared as a string with a pushed dto's gameid, and sent to the presenter as a string.
     */
    private int mGameid;

    @Override
    protected View initView(ViewGroup container) {
        View inflate = mInflater.inflate(R.layout.fragment_team_statistics, container, false);
        ButterKnife.bind(this, inflate);

        // getArguments is used without a check, so the fragment needs an arguments bundle. A
        // missing string key gives a null name or logo.
        Bundle arguments = getArguments();
        mHost = arguments.getString("host");
        mGuest = arguments.getString("guest");
        hostlogo = arguments.getString("hostlogo");
        guestlogo = arguments.getString("guestlogo");
        // Read here, not when the tab is first shown, so live updates that come before match it.
        // Defaults to -1 when no gameid argument is given; the presenter then receives "-1".
        mGameid = arguments.getInt("gameid", -1);
        mAdapter = new CommonTypeAdapter<TeamViewModel>(mContext, new int[]{R.layout.fragment_team_statistics_head_item, R.layout.fragment_team_statistics_seekbar_item, R.layout.fragment_team_statistics_bottom_item}) {
            @Override
            public int getItemViewType(int position) {
                // Type 1 maps to view type 0, type 2 to 1, and every other type to 2. The three
                // layouts are listed in that same order, and convert switches on the same values.
                TeamViewModel item = getItem(position);
                if (item.getType() == 1) {
                    return 0;
                } else if (item.getType() == 2) {
                    return 1;
                } else {
                    return 2;
                }
            }

            @Override
            public void convert(CommonViewHolder holder, TeamViewModel item, int position) {
                switch (getItemViewType(position)) {
                    case 0:
                        holder.setText(R.id.tv_team_left_name, item.getHostName());
                        ImageView iv1 = holder.getView(R.id.iv_team_left_logo);
                        GlideUtil.loadLeaguePic(mContext, item.getHostlogo(), iv1);

                        holder.setText(R.id.tv_team_right_name, item.getGuestName());
                        ImageView iv2 = holder.getView(R.id.iv_team_right_logo);
                        GlideUtil.loadLeaguePic(mContext, item.getGuestlogo(), iv2);

                        holder.setText(R.id.tv_team_score, item.getScore());
                        break;
                    case 1:
                        // With the header at position 0, position 12 holds teams.get(11) when that
                        // index is a bar row. There the raw float is shown (3.5 gives "3.5").
                        // Other positions cast to int, which truncates (3.7 gives "3").
                        float leftNum = item.getLeftNum();
                        float rightNum = item.getRightNum();
                        if (position == 12) {
                            holder.setText(R.id.tv_team_left_num, leftNum + "");
                            holder.setText(R.id.tv_team_right_num, rightNum + "");
                        } else {
                            holder.setText(R.id.tv_team_left_num, ((int) leftNum) + "");
                            holder.setText(R.id.tv_team_right_num, ((int) rightNum) + "");
                        }
                        holder.setText(R.id.tv_team_center_text, item.getTitle());
                        SeekBar seekBar = holder.getView(R.id.tv_team_seek_bar);
                        // The bar only displays a share, so clicking, enabling, selection and
                        // focus are all switched off.
                        seekBar.setClickable(false);
                        seekBar.setEnabled(false);
                        seekBar.setSelected(false);
                        seekBar.setFocusable(false);

                        // The checks run in order, so the last one that matches wins. Left 3 and
                        // right 1 give 300 / 4 = 75. Left 0 and right 5 give 4. Left 5 and right 0
                        // give 98. Both 0 give 50, because that check comes last.
                        float num = 0f;

                        if (leftNum == 0) {
                            num = 4f;
                        }
                        if (rightNum == 0) {
                            num = 98f;
                        }
                        if (leftNum != 0 && rightNum != 0) {
                            num = (leftNum * 100f / (leftNum + rightNum));
                        }
                        if (leftNum == 0 && rightNum == 0) {
                            num = 50f;
                        }
                        // keep both sides of the bar visible
                        if (num < 4) {
                            // Left 1 and right 49 give 2, which is raised to 4. Left 97 and right
                            // 3 give 97, which is set to 98. setProgress then truncates the value,
                            // so 62.5 becomes 62.
                            num = 4f;
                        } else if (num > 96) {
                            num = 98f;
                        }
                        seekBar.setProgress((int)num);
                        break;
                    case 2:
                        // A text row needs at least six strings. Indices 0 to 2 fill the left
                        // column and 3 to 5 the right, each under the fixed labels "向前", "向后" and
                        // "横向". This runs outside the try block in getTeamData, so that block does
                        // not catch a shorter list here.
                        List<String> texts = item.getTexts();
                        holder.setText(R.id.tv_team_statistics_title, item.getTitle());
                        holder.setText(R.id.tv_team_statistics_left_top_1, "向前");
                        holder.setText(R.id.tv_team_statistics_left_bottom_1, texts.get(0));

                        holder.setText(R.id.tv_team_statistics_left_top_2, "向后");
                        holder.setText(R.id.tv_team_statistics_left_bottom_2, texts.get(1));

                        holder.setText(R.id.tv_team_statistics_left_top_3, "横向");
                        holder.setText(R.id.tv_team_statistics_left_bottom_3, texts.get(2));

                        holder.setText(R.id.tv_team_statistics_right_top_1, "向前");
                        holder.setText(R.id.tv_team_statistics_right_bottom_1, texts.get(3));

                        holder.setText(R.id.tv_team_statistics_right_top_2, "向后");
                        holder.setText(R.id.tv_team_statistics_right_bottom_2, texts.get(4));

                        holder.setText(R.id.tv_team_statistics_right_top_3, "横向");
                        holder.setText(R.id.tv_team_statistics_right_bottom_3, texts.get(5));
                        break;
                }
            }
        };
        teamDetailsStatistics.setAdapter(mAdapter);
        teamDetailsStatistics.setLayoutManager(new LinearLayoutManager(mContext));
        return inflate;
    }

    @Override
    public void modifyStatusBar(int statusColor) {

    }

    @Override
    protected void loadData() {
        // The dialog stays up until the presenter calls hideLoading, which it does on success and
        // on error.
        showLoadingDialog();
        mPresenter.getTeamData(String.valueOf(mGameid));
    }

    @Override
    public TeamStatisticsPresenter getPresenter() {
        // The presenter is created on first request and reused after that.
        if (mPresenter == null) {
            mPresenter = new TeamStatisticsPresenter(mContext, this);
        }
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStickyEventMainThread(EventBusUtil.EventBusModel model) {
        super.onStickyEventMainThread(model);
        // Only code 904 is handled. The pushed teams are drawn only when the dto's gameid equals
        // this fragment's id as a string, and the presenter is not involved.
        int code = model.getCode();
        Object object = model.getModel();
        PushTeamDto dto = null;
        switch (code) {
            case 904:
                if (object instanceof PushTeamDto) {
                    dto = (PushTeamDto) object;
                    String gameid = dto.getGameid();
                    if (String.valueOf(mGameid).equals(gameid)){
                        getTeamData(dto.getTeams());
                    }
                }
                // The sticky event for code 904 is removed whether or not its id matched or its
                // model was a PushTeamDto, so it is not delivered again. Events with other codes
                // are left alone.
                removeStickyEvent(model);
                break;
        }
    }

    @Override
    public void getTeamData(List<List<String>> teams) {
        // The list is shown again and the empty view hidden, even if building the rows fails
        // below.
        teamDetailsStatistics.setVisibility(View.VISIBLE);
        mLlNo.setVisibility(View.GONE);
        ArrayList<TeamViewModel> teamViewModels = new ArrayList<>();
        try {
            TeamViewModel viewModel = new TeamViewModel();
            viewModel.setType(1);
            viewModel.setHostName(mHost);
            viewModel.setHostlogo(hostlogo);
            viewModel.setGuestName(mGuest);
            viewModel.setGuestlogo(guestlogo);
            List<String> top = teams.get(0);
            // For example, a first list of ["2", "1"] gives the score "2 - 1".
            viewModel.setScore(top.get(0) + " - " + top.get(1));
            teamViewModels.add(viewModel);

            //title data
            String[] titles = getResources().getStringArray(R.array.team_data_title);
            String[] titles2 = getResources().getStringArray(R.array.team_data_title2);

            //添加数据
            for (int j = 0; j < teams.size(); j++) {
                TeamViewModel viewModel1 = new TeamViewModel();
                // j starts at 0, so teams.get(0) feeds both the score and the first bar row. With
                // 10 titles and 3 titles2, j 0 to 9 become bar rows, j 10 to 12 become text rows
                // titled titles2[j - 10], and any later lists are skipped.
                if (j < titles.length) {
                    List<String> data = teams.get(j);
                    viewModel1.setType(2);
                    viewModel1.setTitle(titles[j]);
                    //left:data[0], right data[1]
                    viewModel1.setLeftNum(Float.valueOf(data.get(0)));
                    viewModel1.setRightNum(Float.valueOf(data.get(1)));
                } else if (j < titles2.length + titles.length) {
                    List<String> data = teams.get(j);
                    viewModel1.setType(3);
                    viewModel1.setTitle(titles2[j - titles.length]);
                    viewModel1.setTexts(data);
                } else {
                    continue;
                }
                teamViewModels.add(viewModel1);
            }
        } catch (Exception e) {
            // Any exception, such as an empty teams list, a short inner list or a value
            // Float.valueOf can't parse, stops the build. The rows added so far are still shown
            // below.
            e.printStackTrace();
        }

        // Clearing before adding makes each call replace the previous rows rather than append to
        // them.
        mAdapter.clear();
        mAdapter.addDatas(teamViewModels);
    }

    @Override
    public void hideLoading() {
        disMissLoading();
    }

    @Override
    public void showEmpty() {
        // The list and the empty view swap visibility, the reverse of getTeamData.
        teamDetailsStatistics.setVisibility(View.GONE);
        mLlNo.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErr() {
        // Only the retry panel is revealed, and the list and empty view keep their current
        // visibility.
        mRlNet.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.ib_net)
    public void onClick() {
        // With no network the click does nothing and the panel stays visible. Otherwise the panel
        // is hidden and the same request as loadData is sent.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            return;
        }
        mRlNet.setVisibility(View.GONE);
        showLoadingDialog();
        mPresenter.getTeamData(String.valueOf(mGameid));
    }
}
