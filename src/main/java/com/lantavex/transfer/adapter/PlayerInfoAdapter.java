/*
 * Lists player search results in a `RecyclerView`. `addAll` copies the given players into the
 * adapter's own list and refreshes. `onBindViewHolder` fills the round icon, jersey number, name
 * and birthday, and writes the row position into the tag of `rlPlayer`. The holder reads that tag
 * back on click and hands it to the registered `OnRecyclerItemOnclick`; clicks are ignored while
 * no listener is set.
 */
package com.lantavex.transfer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantavex.transfer.R;
import com.lantavex.transfer.bean.PlayerSearchBean;
import com.lantavex.transfer.listener.OnRecyclerItemOnclick;
import com.lantavex.transfer.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class PlayerInfoAdapter extends RecyclerView.Adapter<PlayerInfoAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Owned by the adapter: `addAll` clears it and copies elements in, so the caller's list is
     * never kept.
     */
    private List<PlayerSearchBean.PlayersBean> players = new ArrayList<>();
    private OnRecyclerItemOnclick itemOnclick;

    public PlayerInfoAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public PlayerInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_player_info, parent, false));
    }

    @Override
    public void onBindViewHolder(PlayerInfoAdapter.ViewHolder holder, int position) {
        PlayerSearchBean.PlayersBean playersBean = players.get(position);
        GlideUtil.loadCirclePic(mContext,playersBean.getLogo(),holder.ivPlayerIcon);
        // Concatenating with "" yields a String, so the CharSequence overload of `setText` is used
        // whatever type `getJerseynum` returns.
        holder.tvJerseyNum.setText(playersBean.getJerseynum()+"");
        holder.tvPlayer.setText(playersBean.getName());
        holder.tvBirthday.setText(playersBean.getBirthday());
        // Re-set on every bind, so a recycled holder reports its current position when clicked.
        holder.rlPlayer.setTag(position);
        
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    public void addAll(List<PlayerSearchBean.PlayersBean> players) {
        this.players.clear();
        this.players.addAll(players);
        PlayerInfoAdapter.this.notifyDataSetChanged();
    }

    /**
     * A non-static inner class, so `onClick` can read the adapter's current `itemOnclick`.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.iv_player_icon)
        ImageView ivPlayerIcon;
        @BindView(R.id.tv_jersey_num)
        TextView tvJerseyNum;
        @BindView(R.id.tv_player)
        TextView tvPlayer;
        @BindView(R.id.tv_birthday)
        TextView tvBirthday;
        @BindView(R.id.rl_player)
        LinearLayout rlPlayer;

        public ViewHolder(View view) {
            super(view);
            // Must run before `setOnClickListener`, because `rlPlayer` is only assigned by the
            // binding.
            ButterKnife.bind(this,view);
            rlPlayer.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            if(itemOnclick!=null) {
                // The tag is an Integer set in `onBindViewHolder`, and the cast unboxes it to the
                // adapter position.
                itemOnclick.onItemClick(view, (int) view.getTag());
            }
        }
    }

    public void setRecyclerItemOnClick(OnRecyclerItemOnclick itemOnclick) {
        this.itemOnclick = itemOnclick;
    }

}
