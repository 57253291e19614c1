/*
 * Lists skill names in a RecyclerView from one of two sources fixed by the constructor's type.
 * Type 0 reads the VideoTypeBean list given to addAll, and any other value reads the
 * PlayerVideoBean list given to addPlayerAll. getItemCount and onBindViewHolder make the same
 * choice, so the count and the bound data always come from the same list. Each row's position goes
 * into its tag, and onClick forwards that position to the listener set by setItemOnclick.
 */
package com.lantavex.transfer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantavex.transfer.R;
import com.lantavex.transfer.bean.PlayerVideoBean;
import com.lantavex.transfer.bean.VideoTypeBean;
import com.lantavex.transfer.listener.OnRecyclerItemOnclick;

import java.util.ArrayList;
import java.util.List;

public class SkillVideoAdapter extends RecyclerView.Adapter<SkillVideoAdapter.VideoHolder> implements View.OnClickListener{
    private List<VideoTypeBean.SkilltypesBean> skilltypes = new ArrayList<>();
    private List<PlayerVideoBean.SkilltypesBean> PlayerSkilltypes = new ArrayList<>();
    private Context mContext;
    /**
     * Chosen once at construction; the list belonging to the other type is never displayed.
     */
    private int type;

    public SkillVideoAdapter(Context context,int type) {
        this.mContext = context;
        this.type = type;
    }

    public void addAll(List<VideoTypeBean.SkilltypesBean> list){
        // Stores the caller's list itself, so a later clean() empties that same list object.
        this.skilltypes = list;
        notifyDataSetChanged();
    }
    public void addPlayerAll(List<PlayerVideoBean.SkilltypesBean> list){
        this.PlayerSkilltypes = list;
        notifyDataSetChanged();
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false applies the parent's layout params
        // without adding the view; RecyclerView attaches it itself.
        VideoHolder holder = new VideoHolder(LayoutInflater.from(mContext).inflate(R.layout.item_skill_video,parent,false));
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        if (type==0){
            holder.mTvSkill.setText(skilltypes.get(position).getSkillname());
        }else {
            holder.mTvSkill.setText(PlayerSkilltypes.get(position).getSkillname());
        }
        // Read back as an Integer in onClick to report the clicked position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // Mirrors the branch in onBindViewHolder so that the list being counted is the list being
        // indexed.
        if (type==0){
            return skilltypes.size();
        }else {
            return PlayerSkilltypes.size();
        }
    }


    @Override
    public void onClick(View view) {
        if (mItemOnclick!=null) {
            mItemOnclick.onItemClick(view, (Integer) view.getTag());
        }
    }

    class VideoHolder extends RecyclerView.ViewHolder{

        TextView mTvSkill;
        public VideoHolder(View itemView) {
            super(itemView);
            mTvSkill = (TextView) itemView.findViewById(R.id.tv_skill);
        }
    }
    private OnRecyclerItemOnclick mItemOnclick = null;

    public void setItemOnclick(OnRecyclerItemOnclick itemOnclick) {
        this.mItemOnclick = itemOnclick;
    }

    public void clean(){
        // Empties the list last passed to addAll in place, then redraws, leaving an empty list
        // when type is 0.
        skilltypes.clear();
        notifyDataSetChanged();
    }
    public void cleanPlayer(){
        PlayerSkilltypes.clear();
        notifyDataSetChanged();
    }
}
