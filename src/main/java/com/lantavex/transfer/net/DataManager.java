package com.lantavex.transfer.net;

import android.os.HandlerThread;

import com.lantavex.transfer.bean.AdvertisingBean;
import com.lantavex.transfer.bean.CheckImageVerfyCodeBean;
import com.lantavex.transfer.bean.EventsDto;
import com.lantavex.transfer.bean.FocusPlayerBean;
import com.lantavex.transfer.bean.FocusTeamBean;
import com.lantavex.transfer.bean.FocusVideoBean;
import com.lantavex.transfer.bean.FosusGameBean;
import com.lantavex.transfer.bean.GameSchedulBean;
import com.lantavex.transfer.bean.GoalsVideoListBean;
import com.lantavex.transfer.bean.ImageVerifyCodeBean;
import com.lantavex.transfer.bean.LeagueBean;
import com.lantavex.transfer.bean.LiveChatDto;
import com.lantavex.transfer.bean.LoginBean;
import com.lantavex.transfer.bean.OrderBean;
import com.lantavex.transfer.bean.PayOrderBean;
import com.lantavex.transfer.bean.PersonalDataBean;
import com.lantavex.transfer.bean.PlayerAttemptBean;
import com.lantavex.transfer.bean.PlayerDefenseBean;
import com.lantavex.transfer.bean.PlayerDeliverBean;
import com.lantavex.transfer.bean.PlayerGameBean;
import com.lantavex.transfer.bean.PlayerGkBean;
import com.lantavex.transfer.bean.PlayerInfoBean;
import com.lantavex.transfer.bean.PlayerJoinBean;
import com.lantavex.transfer.bean.PlayerSearchBean;
import com.lantavex.transfer.bean.PlayerStatisticBean;
import com.lantavex.transfer.bean.PlayerVideoBean;
import com.lantavex.transfer.bean.PlayerVideosBean;
import com.lantavex.transfer.bean.PreOrderBean;
import com.lantavex.transfer.bean.RapidEnrollmentBean;
import com.lantavex.transfer.bean.RegistBean;
import com.lantavex.transfer.bean.ReportInfoBean;
import com.lantavex.transfer.bean.ScheduleBean;
import com.lantavex.transfer.bean.SearchBean;
import com.lantavex.transfer.bean.SituationBean;
import com.lantavex.transfer.bean.SkillVideoBean;
import com.lantavex.transfer.bean.StandingInfoBean;
import com.lantavex.transfer.bean.TeamAttemptBean;
import com.lantavex.transfer.bean.TeamDefenseBean;
import com.lantavex.transfer.bean.TeamDeliverBean;
import com.lantavex.transfer.bean.TeamDetailsPlayerStatis;
import com.lantavex.transfer.bean.TeamDetailsStatisticBean;
import com.lantavex.transfer.bean.TeamDto;
import com.lantavex.transfer.bean.TeamGkBean;
import com.lantavex.transfer.bean.TeamInfoHead;
import com.lantavex.transfer.bean.TeamLineUpBean;
import com.lantavex.transfer.bean.TeamLiveDto;
import com.lantavex.transfer.bean.TeamPlayerBean;
import com.lantavex.transfer.bean.TeamPlayerDto;
import com.lantavex.transfer.bean.TeamSchedulBean;
import com.lantavex.transfer.bean.TeamStatisticBean;
import com.lantavex.transfer.bean.TryLeagueBean;
import com.lantavex.transfer.bean.UpdateApkBean;
import com.lantavex.transfer.bean.UseTypeBean;
import com.lantavex.transfer.bean.UserBean;
import com.lantavex.transfer.bean.VideoTypeBean;
import com.lantavex.transfer.bean.VideoUrlBean;
import com.lantavex.transfer.net.api.AppApi;
import com.lantavex.transfer.net.api.TDFactory;
import com.lantavex.transfer.util.SchedulersCompat;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

import rx.Observable;

/**
 * Single entry point for the app's network calls. Every request goes through the one AppApi that
 * initService sets. All methods except getApk return the AppApi Observable with the shared
 * SchedulersCompat transform applied, so every request has the same threading setup.
 */
public class DataManager {

    /**
     * This stays null until initService runs, so any request made before then throws
     * NullPointerException.
     */
    private  AppApi mAppApi;

    /**
     * The constructor is private so the holder's INSTANCE stays the only DataManager.
     */
    private DataManager() {}

    /**
     * Call this before the first request, because every method dereferences mAppApi without a null
     * check.
     */
    public void initService(){
        HandlerThread ht = new HandlerThread("IoThread");
        ht.start();
        mAppApi = TDFactory.getLantaVexApi();
    }

    /**
     * Holder idiom: INSTANCE is built when it is first accessed, which is in getInstance. JVM
     * class initialisation makes that thread-safe without locking.
     */
    public static class DataManagerHolder{
        private static final DataManager INSTANCE = new DataManager();
    }

    public static DataManager getInstance(){
        // This always returns the same instance. It holds no AppApi until initService has run.
        return DataManagerHolder.INSTANCE;  //单例
    }

    /**
     * 获取广告
     * @return
     */
    public Observable<AdvertisingBean> getAdvertising(){
        // Unlike most requests here, this one takes no token.
        return mAppApi.getAdvertising().compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 获联赛列表
     * @return
     */
    public Observable<LeagueBean> getLeagueList(){
        // Takes no token, like getAdvertising.
        return mAppApi.getLeagueList().compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 球队详情
     * @param token
     * @param timeId
     * @return
     */
    public Observable<TeamInfoHead> getTeamHeadData(String token,String timeId){
        // The timeId argument is forwarded unchanged as the second argument of AppApi.getTeamHead.
        return mAppApi.getTeamHead(token,timeId).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 获取球队成员
     * @param token
     * @param timeId
     * @return
     */
    public Observable<TeamPlayerBean> getTeamPlayers(String token,String timeId){
        // Also forwards timeId, here to AppApi.getTeamPlayer.
        return mAppApi.getTeamPlayer(token,timeId).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 获取球队筛选视频的条件
     * @param token
     * @param teamId
     * @return
     */
    public Observable<VideoTypeBean> getTeamVideoType(String token,String teamId){
        // Maps to AppApi.getVideoType.
        return mAppApi.getVideoType(token,teamId).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 获取球队球员技巧视频
     * @param token
     * @param teamId
     * @return
     */
    public Observable<SkillVideoBean> getSkillVideoList(String token,String teamId,int page,int pageSize){
        // page and pageSize pass through unchanged. No default value or first-page base is applied
        // here.
        return mAppApi.getSkillVideoList(token,teamId,page,pageSize).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 获取球队统计数据
     * @param token
     * @param teamId
     * @return
     */
    public Observable<TeamStatisticBean> getTeamStisticList(String token,String teamId){
        return mAppApi.getTeamStatics(token,teamId).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 获取球员资料
     * @param token
     * @param playerId
     * @return
     */
    public Observable<PlayerInfoBean> getPlayerInfo(String token,String playerId){
        return mAppApi.getPlayerInfo(token,playerId).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 获取球员比赛数据
     * @param token
     * @param playerId
     * @return
     */
    public Observable<PlayerGameBean> getPlayerGameList(String token,String playerId,String year){
        // year is a String and is forwarded as given after playerId.
        return mAppApi.getPlayerGameList(token,playerId,year).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 球员详情页面球员统计数据
     * @param token
     * @param playerId
     * @return
     */
    public Observable<PlayerStatisticBean> getPlayerStatisticList(String token,String playerId){
        return mAppApi.getPlayerStatisticList(token,playerId).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 球员详情视频统计
     * @param token
     * @param playerId
     * @return
     */
    public Observable<PlayerVideoBean> getPlayerVideoList(String token,String playerId){
        return mAppApi.getPlayerVideoList(token,playerId).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 球员视频榜单
     * @param token
     * @param rank
     * @param typeId
     * @return
     */
    public Observable<PlayerVideosBean> getPlayerVideosList(String token,String rank,String typeId,int page){
        // Unlike the ranking lists below, this takes only a page number and no page size.
        return mAppApi.getPlayerVideosList(token,rank,typeId,page).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 获取某联赛某赛季排名
     * @param token
     * @param leagueId
     * @param sId
     * @return
     */
    public Observable<StandingInfoBean> getStandingInfo(String token,String leagueId,String sId){
        // Maps to AppApi.getStanding, with leagueId and then sId.
        return mAppApi.getStanding(token,leagueId,sId).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 获取某联赛某赛季赛程信息
     * @param token
     * @param leagueId
     * @param sId
     * @return
     */
    public Observable<ScheduleBean> getScheduleInfo(String token,String leagueId,String sId){
        // Maps to AppApi.getSchedule with the same argument order as getStandingInfo.
        return mAppApi.getSchedule(token,leagueId,sId).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 球员精彩进球请求数据
     * @param token
     * @param playId
     * @param sId
     * @return
     */
    public Observable<GoalsVideoListBean> getGoalsVideo(String token,String playId,String sId){
        // Maps to AppApi.getVideoList, with playId and then sId.
        return mAppApi.getVideoList(token,playId,sId).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 获取球队赛程信息
     * @param token
     * @param teamId
     * @param mId
     * @return
     */
    public Observable<TeamSchedulBean> getTeamSchedulList(String token,String teamId,String mId){
        // Maps to AppApi.getTeamSchedul, with teamId and then mId.
        return mAppApi.getTeamSchedul(token,teamId,mId).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 统一搜索结果
     * @param body
     * @return
     */
    public Observable<SearchBean> getSearchResults(RequestBody body){
        // Takes no token argument. The caller builds the whole body.
        return mAppApi.getSearchResult(body).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 当前赛季的射门榜数据列表
     * @param token
     * @param page
     * @param pageSize
     * @return
     */
    public Observable<TeamAttemptBean> getTeamAttemptList(String token,int page,int pageSize){
        // The eight ranking lists from here to getPlayerGkList share the (token, page, pageSize)
        // signature and differ only in endpoint and result type.
        return mAppApi.getTeamAttempt(token,page,pageSize).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 当前赛季的防守榜数据列表
     * @param token
     * @param page
     * @param pageSize
     * @return
     */
    public Observable<TeamDefenseBean> getTeamDefenseList(String token,int page,int pageSize){
        return mAppApi.getTeamDefenses(token,page,pageSize).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 当前赛季的传球数据列表
     * @param token
     * @param page
     * @param pageSize
     * @return
     */
    public Observable<TeamDeliverBean> getTeamDeliverList(String token,int page,int pageSize){
        return mAppApi.getTeamDeliver(token,page,pageSize).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 当前赛季的门将数据列表
     * @param token
     * @param page
     * @param pageSize
     * @return
     */
    public Observable<TeamGkBean> getTeamGkList(String token,int page,int pageSize){
        return mAppApi.getTeamGk(token,page,pageSize).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 当前赛季的出场数据列表
     * @param token
     * @param page
     * @param pageSize
     * @return
     */
    public Observable<PlayerJoinBean> getPlayerJoinList(String token,int page,int pageSize){
        return mAppApi.getPlayerJoin(token,page,pageSize).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 当前赛季的射门数据列表
     * @param token
     * @param page
     * @param pageSize
     * @return
     */
    public Observable<PlayerAttemptBean> getPlayerAttemptList(String token,int page,int pageSize){
        return mAppApi.getPlayerAttempt(token,page,pageSize).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 当前赛季的防守数据列表
     * @param token
     * @param page
     * @param pageSize
     * @return
     */
    public Observable<PlayerDefenseBean> getPlayerDefenseList(String token,int page,int pageSize){
        return mAppApi.getPlayerDefenses(token,page,pageSize).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 当前赛季的传球数据列表
     * @param token
     * @param page
     * @param pageSize
     * @return
     */
    public Observable<PlayerDeliverBean> getPlayerDeliverList(String token,int page,int pageSize){
        return mAppApi.getPlayerDeliver(token,page,pageSize).compose(SchedulersCompat.applySchedulers());
    }
    /**
     * 当前赛季的门将数据列表
     * @param token
     * @param page
     * @param pageSize
     * @return
     */
    public Observable<PlayerGkBean> getPlayerGkList(String token,int page,int pageSize){
        return mAppApi.getPlayerGk(token,page,pageSize).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 按阵容类型请求对阵
     * @param token
     * @param playId
     * @param pageId
     * @param type
     * @return
     */
    public Observable<GameSchedulBean> getGameSchedul(String token,String playId,String type,int pageId){
        // Forwarded in signature order: playId, then type, then the int pageId.
        return mAppApi.getGameSchedul(token,playId,type,pageId).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 赛程阵容
     * @param token
     * @param playId
     * @return
     */
    public Observable<TeamLineUpBean> getTeamLineUp(String token,String playId){
        // Maps to AppApi.getGameLineup.
        return mAppApi.getGameLineup(token,playId).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 赛程速报
     * @param token
     * @param playId
     * @return
     */
    public Observable<SituationBean> getSituation(String token,String playId){
        // Maps to AppApi.getGameSituation.
        return mAppApi.getGameSituation(token,playId).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 比赛详情球队统计数据
     * @param token
     * @param playId
     * @return
     */
    public Observable<TeamDetailsStatisticBean> getTeamStatistics(String token,int playId){
        // Takes playId as an int, while most game calls here take String ids.
        return mAppApi.getTeamStatistic(token,playId).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 比赛详情球员统计数据
     * @param token
     * @param playId
     * @return
     */
    public Observable<TeamDetailsPlayerStatis> getGameDetailsteamStatis(String token, int playId){
        // Maps to AppApi.getPlayerStatistic, despite the method name.
        return mAppApi.getPlayerStatistic(token,playId).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 获取两次请求的地址video_id分别是播放加密URL和下载URL
     * @param token
     * @param playId
     * @param video_id
     * @return
     */
    public Observable<VideoUrlBean> getVideoDetailsUrl(String token,String playId,String video_id){
        // The three video-URL methods all return VideoUrlBean but call different AppApi endpoints:
        // getVideoUrl, getTeamVideoUrl and getLeagueVideoUrl.
        return mAppApi.getVideoUrl(token,playId,video_id).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 获取球队精彩视频播放URL
     * @param token
     * @param playId
     * @param video_id
     * @return
     */
    public Observable<VideoUrlBean> getTeamDetailUrl(String token,String playId,String video_id){
        return mAppApi.getTeamVideoUrl(token,playId,video_id).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 获取联赛class的详情视频地址
     * @param token
     * @param leagueId
     * @param video_id
     * @return
     */
    public Observable<VideoUrlBean> getLeagueVideoUrl(String token,String leagueId,String video_id){
        return mAppApi.getLeagueVideoUrl(token,leagueId,video_id).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 以快捷方式登录时调用该接口
     * @param body
     * @return
     */
    public Observable<LoginBean> loginInTD(RequestBody body){
        // Maps to AppApi.loginIn. It takes no token, unlike most calls here.
        return mAppApi.loginIn(body).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 快速激活码外部支付
     * @param body
     * @return
     */
    public Observable<RapidEnrollmentBean> rapidEnrollment(RequestBody body){
        // Takes no token. The body alone carries the request.
        return mAppApi.rapidEnrollment(body).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 用户通过常规注册，可以调用该接口。注册成功后，自动登录。
     * @param body
     * @return
     */
    public Observable<RegistBean> registInTD(RequestBody body){
        // Maps to AppApi.registIn. It takes no token.
        return mAppApi.registIn(body).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 用户登录点发送验证码
     * @param loginName
     * @param vc
     * @param v
     * @return
     */
    public Observable<RegistBean> sendMsg(String loginName,String vc,String v){
        // loginName, vc and v are forwarded in that order.
        return mAppApi.sendMsgVerifycode(loginName,vc,v).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 验证图形验证码
     * @param loginName
     * @param vc
     * @return
     */
    public Observable<RegistBean> verifyAuthCode(String loginName,String vc){
        // Uses the same RegistBean result type as sendMsg.
        return mAppApi.verifyAuthCode(loginName,vc).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 按手机号或者注册邮箱重设密码
     * @param body
     * @return
     */
    public Observable<RegistBean> forgetPwd(RequestBody body){
        // Maps to AppApi.pwdreset and takes no token.
        return mAppApi.pwdreset(body).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 球队-球员筛选
     * @param token
     * @param body
     * @return
     */
    public Observable<PlayerSearchBean> searchPlayers(String token,RequestBody body){
        // Maps to AppApi.playerSearch.
        return mAppApi.playerSearch(token,body).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 获取免费的使用权限
     * @param token
     * @return
     */
    public Observable<UseTypeBean> useTypeCheck(String token){
        // Maps to AppApi.useType and sends only the token.
        return mAppApi.useType(token).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 一键激活联赛class
     * @param token
     * @return
     */
    public Observable<TryLeagueBean> tryUseLeague(String token){
        // Maps to AppApi.tryLeagueUse and sends only the token.
        return mAppApi.tryLeagueUse(token).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 更换手机验证旧手机号及验证码
     * @param token
     * @param body
     * @return
     */
    public Observable<RegistBean> verificateOldPhones(String token,RequestBody body){
        // Maps to AppApi.verificateOldPhone.
        return mAppApi.verificateOldPhone(token,body).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 验证新手机号
     * @param token
     * @param body
     * @return
     */
    public Observable<RegistBean> bindNewPhoneNum(String token,RequestBody body){
        // Maps to AppApi.bindNewPhone.
        return mAppApi.bindNewPhone(token,body).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 绑定电子邮箱
     * @param token
     * @param body
     * @return
     */
    public Observable<RegistBean> bindNewEmail(String token,RequestBody body){
        // The AppApi method is spelled bindEamil.
        return mAppApi.bindEamil(token,body).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 更改登录密码
     * @param token
     * @param body
     * @return
     */
    public Observable<RegistBean> updatePwds(String token, RequestBody body){
        return mAppApi.updatePwd(token,body).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 获取个人信息
     * @param token
     * @return
     */
    public Observable<UserBean> getUserInfo(String token){
        // Maps to AppApi.userInfo.
        return mAppApi.userInfo(token).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 获取关注的队员
     * @param token
     * @param page
     * @return
     */
    public Observable<FocusPlayerBean> getFocusPlayer(String token,int page){
        // page goes through as given. The focus lists take no page size.
        return mAppApi.focusPlayers(token,page).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 获取关注的队伍
     * @param token
     * @param page
     * @return
     */
    public Observable<FocusTeamBean> getFocusTeams(String token, int page){
        return mAppApi.focusTeams(token,page).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 获取关注的视频
     * @param token
     * @param page
     * @return
     */
    public Observable<FocusVideoBean> getFocusVideo(String token, int page){
        // Uses the two-argument AppApi.focusVideo overload. goFocusVideoOrDisfocus uses the
        // three-argument one.
        return mAppApi.focusVideo(token,page).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 获取关注的比赛
     * @param token
     * @param page
     * @return
     */
    public Observable<FosusGameBean> getFocusGame(String token, int page){
        // The AppApi method is spelled foucusGame.
        return mAppApi.foucusGame(token,page).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 意见反馈
     * @param token
     * @param body
     * @return
     */
    public Observable<RegistBean> sendFeedBack(String token, RequestBody body){
        return mAppApi.feedBack(token,body).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 退出登录
     * @param token
     * @return
     */
    public Observable<RegistBean> logoutTD(String token){
        // Maps to AppApi.logout and sends only the token.
        return mAppApi.logout(token).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 检查更新app
     * @param token
     * @param version
     * @param type
     * @return
     */
    public Observable<UpdateApkBean> checkApkUpdate(String token,int version,String type){
        // version is an int, while type is a String.
        return mAppApi.updateApk(token,version,type).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 注册免费用户如果使用服务，需要注册成为仅免费用户，必须调用该接口完成注册。注册成功即返回token
     * @param body
     * @return
     */
    public Observable<RegistBean> tryRegistToUse(String token, RequestBody body){
        // Unlike loginInTD and registInTD, this forwards a token along with the body.
        return mAppApi.tryUse(token,body).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 用户支付前调用该接口获取抬头数据
     * @param body
     * @return
     */
    public Observable<PreOrderBean> goPreOrder(String token, RequestBody body){
        // Maps to AppApi.preOrder.
        return mAppApi.preOrder(token,body).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 封装了支付的昂贵字段，包括签名和签名算法。
     * @param body
     * @return
     */
    public Observable<PayOrderBean> goPayOrder(String token, RequestBody body){
        // Maps to AppApi.payOrder.
        return mAppApi.payOrder(token,body).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 球员、球队的关注和取消关注（收藏和
     * 取消收藏)
     * @param token
     * @param designationId  本条目在全系统中的唯一标识.对于球员是球员ID;对于球队是球队ID；对于赛事则是联赛ID。
     * @param type   team-球队; player-球员; league-赛事
     * @return
     */
    public Observable<RegistBean> goFocusOrDisFocus(String token,int designationId,String type){
        // designationId is an int here, while getGameFocusStats takes it as a String.
        return mAppApi.focus(token,designationId,type).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 关注视频和取消关注
     * @param token
     * @param videoId 视频的全局id,全局唯一；本库中也是唯一
     * @param op
     * @return
     */
    public Observable<RegistBean> goFocusVideoOrDisfocus(String token,String videoId,String op){
        // Uses the three-argument focusVideo overload. op is forwarded unchanged.
        return mAppApi.focusVideo(token,videoId,op).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 更改用户图标
     * @param token
     * @param body
     * @return
     */
    public Observable<RegistBean> updateUserHeadLogo(String token, RequestBody body){
        return mAppApi.updateUserLogo(token,body).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 根据游戏ID获取游戏关注情况
     * @param token
     * @param designationId
     * @return
     */
    public Observable<RegistBean> getGameFocusStats(String token, String designationId){
        // Maps to AppApi.getGameFocusOrDisFocus.
        return mAppApi.getGameFocusOrDisFocus(token,designationId).compose(SchedulersCompat.applySchedulers());
    }


    /**
     * 获取APK
     * @return
     */

    public Call<ResponseBody> getApk(){
        // Returns a raw Retrofit Call without the scheduler transform. Nothing is sent until the
        // caller calls execute or enqueue, and execute blocks the calling thread.
        return mAppApi.loadFiles();
    }

    /**
     * 查询订单支付结果
     * @param token
     * @param orderId
     * @return
     */
    public Observable<OrderBean> getOrderResult(String token,String orderId){
        // orderId is a String and is passed through unchanged.
        return mAppApi.getOrderResult(token,orderId).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 获取用户信息
     * @param token
     * @param body
     * @return
     */

    public Observable<PersonalDataBean> editPersonalInfo(String token, RequestBody body){
        // Maps to AppApi.getPersonInfo, which receives the edit body.
        return mAppApi.getPersonInfo(token,body).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 更换邮箱和手机号之后获取图形验证码
     * @param token
     * @return
     */
    public Observable<ImageVerifyCodeBean> getImageVerfyCode(String token){
        // Sends only the token.
        return mAppApi.getImageVerfyCode(token).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 更换手机或者邮箱校验图形验证码接口
     * @param token
     * @param body
     * @return
     */
    public Observable<CheckImageVerfyCodeBean> checkImageVerfyCode(String token,RequestBody body){
        // The AppApi method name starts with a capital C.
        return mAppApi.CheckImageVerfyCode(token,body).compose(SchedulersCompat.applySchedulers());
    }
    /**
     * 获取聊天室ID
     * @param token
     * @return
     */
    public Observable<LiveChatDto> getChatRoomId(String token){
        // The live calls from here to getLiveVideo each take only the token.
        return mAppApi.getChatRoomId(token).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 获取实时赛况
     * @param token
     * @return
     */
    public Observable<EventsDto> getliveEvent(String token){
        return mAppApi.getliveEvent(token).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 获取球队数据
     * @param token
     * @return
     */
    public Observable<TeamDto> getTeamData(String token){
        return mAppApi.getTeamData(token).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 获取球员数据
     * @param token
     * @return
     */
    public Observable<TeamPlayerDto> getGameDetailPlayerData(String token){
        return mAppApi.getGameDetailPlayerData(token).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 获取视频
     * @param token
     * @return
     */
    public Observable<TeamLiveDto> getLiveVideo(String token){
        return mAppApi.getLiveVideo(token).compose(SchedulersCompat.applySchedulers());
    }

    /**
     * 获取比赛战报
     * @param token
     * @return
     */
    public Observable<ReportInfoBean> getReportInfo(String token,String matchId){
        // Maps to AppApi.getReport, with matchId after the token.
        return mAppApi.getReport(token,matchId).compose(SchedulersCompat.applySchedulers());
    }

}
