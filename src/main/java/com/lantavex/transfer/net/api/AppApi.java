package com.lantavex.transfer.net.api;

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

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Api 网络请求接口(POST 请求: token)
 */
public interface AppApi {

    /**
     * 登录
     *
     * @param json JsonArray
     * @return
     */
    @POST("user/login")
    Observable<LoginBean> loginIn(@Body RequestBody json);


    /**
     * 注册
     *
     * @param json JsonArray
     * @return
     */
    @POST("user/register")
    Observable<RegistBean> registIn(@Body RequestBody json);

    /**
     * 退出登录
     *
     * @param token
     * @return
     */
    @GET("user/logout")
    Observable<RegistBean> logout(@Header("token") String token);

    /**
     * 密码重置
     *
     * @param json JsonArray
     * @return
     */
    @PUT("user/password/reset")
    Observable<RegistBean> pwdreset(@Body RequestBody json);

    /**
     * 密码修改
     *
     * @param token
     * @return
     */
    @PUT("user/password/modify")
    Observable<RegistBean> updatePwd(@Header("token") String token,
                                     @Body RequestBody json);

    /**
     * 已有账号修改绑定手机号
     *
     * @param token
     * @return
     */
    @PUT("user/phone/update")
    Observable<RegistBean> bindNewPhone(@Header("token") String token,
                                        @Body RequestBody json);

    /**
     * 已有账号修改绑定邮箱
     *
     * @param token
     * @return
     */
    @PUT("user/email/update")
    Observable<RegistBean> bindEamil(@Header("token") String token,
                                     @Body RequestBody json);


    /**
     * 第三方登录(快速注册登录)
     *
     * @param json JsonArray
     * @return
     */
    @POST("user/fastlogin")
    Observable<RapidEnrollmentBean> rapidEnrollment(@Body RequestBody json);


    /**
     * 发送短信验证码
     *
     * @return
     */
    @GET("user/verifycode/{phone}/{type}")
    Observable<RegistBean> sendMsgVerifycode(@Header("Isflag") String Isflag, @Path("phone") String phone, @Path("type") String type);

    /**
     * 校验短信验证码
     *
     * @return
     */
    @GET("user/check/{phone}/{code}")
    Observable<RegistBean> verifyAuthCode(@Path("phone") String phone, @Path("code") String code);

    /**
     * 检查版本更新
     *
     * @param token
     * @param type
     * @param version
     * @return
     */
    @GET("user/{type}/{version}")
    Observable<UpdateApkBean> updateApk(@Header("token") String token, @Path("type") int type, @Path("version") String version);

    //======================================赛程中心===================================

    /**
     * 获取赛程中心的赛程信息
     *
     * @param token
     * @param leagueid
     * @param gamesession
     * @return
     */
    @GET("league/gameplan/{leagueid}/{gamesession}")
    Observable<ScheduleBean> getSchedule(@Header("cfadata-verificationcode") String token, @Path("leagueid") String leagueid, @Path("gamesession") String gamesession);

    /**
     * 获取某个赛事 英雄榜射门数据
     *
     * @param token
     * @param leagueid
     * @param type
     * @return
     */
    @GET("ranking/player/attempt/{leagueid}/{type}")
    Observable<PlayerAttemptBean> getPlayerAttempt(
            @Header("cfadata-verificationcode") String token,
            @Path("leagueid") int leagueid,
            @Path("type") int type);

    /**
     * 获取某个赛事 英雄榜防守数据
     *
     * @param token
     * @param leagueid
     * @param type
     * @return
     */
    @GET("ranking/player/defenses/{leagueid}/{type}")
    Observable<PlayerDefenseBean> getPlayerDefenses(
            @Header("cfadata-verificationcode") String token,
            @Path("leagueid") int leagueid,
            @Path("type") int type);

    /**
     * 获取某个赛事 英雄榜传球数据
     *
     * @param token
     * @param leagueid
     * @param type
     * @return
     */
    @GET("ranking/player/deliver/{leagueid}/{type}")
    Observable<PlayerDeliverBean> getPlayerDeliver(
            @Header("cfadata-verificationcode") String token,
            @Path("leagueid") int leagueid,
            @Path("type") int type);

    /**
     * 获取某个赛事 英雄榜守门数据
     *
     * @param token
     * @param leagueid
     * @param type
     * @return
     */
    @GET("ranking/player/gk/{leagueid}/{type}")
    Observable<PlayerGkBean> getPlayerGk(
            @Header("cfadata-verificationcode") String token,
            @Path("leagueid") int leagueid,
            @Path("type") int type);

    /**
     * 获取某个赛事 英雄榜参赛数据
     *
     * @param token
     * @param leagueid
     * @param type
     * @return
     */
    @GET("ranking/player/join/{leagueid}/{type}")
    Observable<PlayerJoinBean> getPlayerJoin(
            @Header("cfadata-verificationcode") String token,
            @Path("leagueid") int leagueid,
            @Path("type") int type);

    /**
     * 获取某场比赛 阵容
     *
     * @param token
     * @return
     */
    @GET("game/lineup/{gameid}")
    Observable<TeamLineUpBean> getGameLineup(
            @Header("cfadata-verificationcode") String token,
            @Path("gameid") String gameid);

    /**
     * 获取某场比赛 对战情况
     *
     * @param token
     * @return
     */
    @GET("game/fighting/{gameid}")
    Observable<SituationBean> getGameSituation(
            @Header("cfadata-verificationcode") String token,
            @Path("gameid") String gameid);

    /**
     * 获取赛事赛程
     *
     * @param token
     * @return
     */
    @GET("game/gameplan/{leagueid}/{date}/{type}")
    Observable<GameSchedulBean> getGameSchedul(
            @Header("cfadata-verificationcode") String token,
            @Path("leagueid") String leagueid,
            @Path("date") String date,
            @Path("type") int type);

    /**
     * 获取某个赛事 进球集列表
     *
     * @param token
     * @return
     */
    @GET("league/video/list/{leagueid}/{gamesession}")
    Observable<GoalsVideoListBean> getVideoList(
            @Header("cfadata-verificationcode") String token,
            @Path("leagueid") String leagueid,
            @Path("gamesession") String gamesession);

    /**
     * 获取某个赛事 进球集视频
     *
     * @param token
     * @return
     */
    @GET("league/video/{gameid}/{videoid}")
    Observable<VideoUrlBean> getLeagueVideoUrl(
            @Header("cfadata-verificationcode") String token,
            @Path("gameid") String gameid,
            @Path("videoid") String videoid);

    /**
     * 获取积分榜
     *
     * @return
     */
    @GET("league/scoreboard/{leagueid}/{type}")
    Observable<StandingInfoBean> getStanding(
            @Header("cfadata-verificationcode") String token,
            @Path("leagueid") String leagueid,
            @Path("type") String type);

    /**
     * 通过球员中文名查询
     *
     * @return
     */
    @POST("league/search/name")
    Observable<SearchBean> getSearchResult(@Body RequestBody json);


    /**
     * 关注比赛
     *
     * @param gameid
     * @return
     */
    @GET("focus/game/{gameid}")
    Observable<RegistBean> getGameFocusOrDisFocus(@Header("token") String token, @Path("gameid") String gameid);

    /*================================用户主页=====*/

    /**
     * 获取用户个人信息
     *
     * @param token
     * @return
     */
    @POST("user/home/newinfo")
    Observable<UserBean> userInfo(@Header("token") String token);

    /**
     * 获取个人资料
     *
     * @param token
     * @return
     */
    @PUT("user/home/info")
    Observable<PersonalDataBean> getPersonInfo(@Header("token") String token, @Body RequestBody json);

    /**
     * 提交用户反馈内容
     *
     * @param token
     * @return
     */
    @POST("user/message")
    Observable<RegistBean> feedBack(@Header("token") String token, @Body RequestBody json);

    /**
     * 获取举报信息
     *
     * @param token
     * @param gameid
     * @return
     */
    @GET("game/report/{gameid}")
    Observable<ReportInfoBean> getReport(@Header("token") String token, @Path("gameid") String gameid);
    /*========================= 关注==============*/

    /**
     * 关注(按类型)
     *
     * @param objectid
     * @return
     */
    @GET("focus/{type}/{objectid}")
    Observable<RegistBean> focus(@Header("token") String token, @Path("type") int type, @Path("objectid") String objectid);

    /**
     * 获取用户关注的球员列表
     *
     * @param token
     * @return
     */
    @GET("user/focus/player/{page}")
    Observable<FocusPlayerBean> focusPlayers(@Header("token") String token, @Path("page") int page);

    /**
     * 获取用户关注的球队列表
     *
     * @param token
     * @return
     */
    @GET("user/focus/team/{page}")
    Observable<FocusTeamBean> focusTeams(@Header("token") String token, @Path("page") int page);

    /**
     * 获取用户关注的视频列表
     *
     * @param token
     * @return
     */
    @GET("user/focus/video/{page}")
    Observable<FocusVideoBean> focusVideo(@Header("token") String token, @Path("page") int page);

    /**
     * 关注比赛视频
     *
     * @param gameid
     * @param videoid
     * @return
     */
    @GET("focus/video/{gameid}/{videoid}")
    Observable<RegistBean> focusVideo(@Header("token") String token, @Path("gameid") String gameid, @Path("videoid") String videoid);

    /**
     * 获取用户关注的赛程列表
     *
     * @return
     */
    @GET("user/focus/gameplan/{page}")
    Observable<FosusGameBean> foucusGame(@Header("token") String token, @Path("page") int page);

    /*========================会员相关===========*/

    /**
     * 会员试用
     *
     * @param token
     * @return
     */
    @POST("pay/try")
    Observable<RegistBean> tryUse(@Header("token") String token, @Body RequestBody json);

    /**
     * 当前账户试用赛事类型
     *
     * @param token
     * @return
     */
    @GET("user/probation/type")
    Observable<UseTypeBean> useType(@Header("token") String token);

    /**
     * 当前试用账户的试用赛事
     *
     * @param token
     * @return
     */
    @GET("user/probation/league")
    Observable<TryLeagueBean> tryLeagueUse(@Header("token") String token);

    /**
     * 获取订单
     *
     * @param token
     * @return
     */
    @POST("pay/order")
    Observable<PayOrderBean> payOrder(@Header("token") String token, @Body RequestBody json);

    /**
     * 验证订单
     *
     * @param token
     * @return
     */
    @POST("pay/check")
    Observable<PreOrderBean> preOrder(@Header("token") String token, @Body RequestBody json);

    /**
     * 获取订单结果
     *
     * @return
     */
    @GET("pay/result/{innercode}")
    Observable<OrderBean> getOrderResult(@Header("token") String token, @Path("innercode") String innercode);

    /*=========================直播===================*/

    /**
     * 获取视频
     *
     * @return
     */
    @GET("live/{gameid}")
    Observable<TeamLiveDto> getLiveVideo(@Path("gameid") String gameid);

    /**
     * 获取比赛event
     *
     * @return
     */
    @GET("live/event/{gameid}")
    Observable<EventsDto> getliveEvent(@Path("gameid") String gameid);

    /**
     * 获取比赛球员数据
     */
    @GET("live/stat/player/{gameid}")
    Observable<TeamPlayerDto> getGameDetailPlayerData(@Path("gameid") String gameid);

    /**
     * 获取比赛球队数据
     */
    @GET("live/stat/team/{gameid}")
    Observable<TeamDto> getTeamData(@Path("gameid") String gameid);

    /**
     * 获取球员基本信息
     *
     * @return
     */
    @GET("league/player/basic/info/{playercode}")
    Observable<PlayerInfoBean> getPlayerInfo(@Header("cfadata-verificationcode") String token, @Path("playercode") String playercode);

    /**
     * 获取球员各项表现详情(筛选数据范围)
     *
     * @return
     */
    @GET("league/player/game/info/{leagueid}/{playercode}")
    Observable<PlayerGameBean> getPlayerGameList(@Header("cfadata-verificationcode") String token, @Path("leagueid") String leagueid, @Path("playercode") String playercode);

    /**
     * 获取球员生涯统计数据
     *
     * @return
     */
    @GET("league/player/year/career/{playercode}")
    Observable<PlayerStatisticBean> getPlayerStatisticList(@Header("cfadata-verificationcode") String token, @Path("playercode") String playercode);

    /**
     * 获取聊天室id
     *
     * @param gameid
     * @return
     */
    @GET("live/chat/{gameid}")
    Observable<LiveChatDto> getChatRoomId(@Path("gameid") String gameid);

    /**
     * 搜索球员
     *
     * @return
     */
    @POST("user/search/name")
    Observable<PlayerSearchBean> playerSearch(@Header("token") String token, @Body RequestBody json);

    /**
     * 头像上传
     *
     * @param token
     * @return
     */
    @PUT("user/logo/update")
    Observable<RegistBean> updateUserLogo(@Header("token") String token, @Body RequestBody json);

    /**
     * 验证原手机号
     *
     * @return
     */
    @POST("user/phone/verification")
    Observable<RegistBean> verificateOldPhone(@Header("token") String token, @Body RequestBody json);

    /*=========================广告==========*/

    /**
     * 获取广告信息
     *
     * @return
     */
    @GET("ad/start")
    Observable<AdvertisingBean> getAdvertising();
/******************图形验证码*************************/

    /**
     * 获取图形验证码
     *
     * @return
     */
    @GET("user/verifycode/image")
    Observable<ImageVerifyCodeBean> getImageVerfyCode(@Header("ua") String ua);

    /**
     * 下载文件
     */
    @GET("a.apk")
    Call<ResponseBody> loadFiles();

    /**
     * 检测图形验证码
     **/
    @POST("user/verifycode/image/check")
    Observable<CheckImageVerfyCodeBean> CheckImageVerfyCode(@Header("ua") String ua, @Body RequestBody json);

    /**
     * 获取有数据联赛列表
     **/
    @GET("league/list")
    Observable<LeagueBean> getLeagueList();


    /**
     * 获取球队基本信息
     **/
    @GET("league/team/basic/info/{teamcode}")
    Observable<TeamInfoHead> getTeamHead(@Header("cfadata-verificationcode") String token, @Path("teamcode") String teamcode);

    /**
     * 获取球队球员列表
     **/
    @GET("league/team/base/player/{teamcode}")
    Observable<TeamPlayerBean> getTeamPlayer(@Header("cfadata-verificationcode") String token, @Path("teamcode") String teamcode);

    /**
     * 获取球队赛程
     **/
    @GET("league/team/game/gameinfo/{leagueid}/{teamcode}")
    Observable<TeamSchedulBean> getTeamSchedul(@Header("cfadata-verificationcode") String token, @Path("leagueid") String leagueid, @Path("teamcode") String teamcode);

    /**
     * 获取球队统计数据
     **/
    @GET("league/team/league/career/{teamcode}")
    Observable<TeamStatisticBean> getTeamStatics(@Header("cfadata-verificationcode") String token, @Path("teamcode") String teamcode);

    /**
     * 获取球队视频分类列表
     **/
    @GET("league/team/skill/skilltype/{teamcode}")
    Observable<VideoTypeBean> getVideoType(@Header("cfadata-verificationcode") String token, @Path("teamcode") String teamcode);


    /**
     * 获取球员视频分类列表
     **/
    @GET("league/player/skill/skilltype/{playercode}")
    Observable<PlayerVideoBean> getPlayerVideoList(@Header("cfadata-verificationcode") String token, @Path("playercode") String playercode);

    /**
     * 获取球员视频列表
     **/
    @GET("league/player/skill/skillvideo/{playercode}/{skilltype}/{page}")
    Observable<PlayerVideosBean> getPlayerVideosList(@Header("cfadata-verificationcode") String token, @Path("playercode") String playercode, @Path("skilltype") String skilltype, @Path("page") int page);

    /**
     * 获取球队技巧视频列表
     **/
    @GET("league/team/skill/skillvideo/{teamcode}/{skilltype}/{page}")
    Observable<SkillVideoBean> getSkillVideoList(@Header("cfadata-verificationcode") String token, @Path("teamcode") String teamcode, @Path("skilltype") int skilltype, @Path("page") int page);

    /**
     * 获取视频URL
     **/
    @GET("league/player/skillvideo/{gameid}/{videoid}")
    Observable<VideoUrlBean> getVideoUrl(@Header("cfadata-verificationcode") String token, @Path("gameid") String gameid, @Path("videoid") String videoid);

    /**
     * 获取视频URL
     **/
    @GET("league/team/skillvideo/{gameid}/{videoid}")
    Observable<VideoUrlBean> getTeamVideoUrl(@Header("cfadata-verificationcode") String token, @Path("gameid") String gameid, @Path("videoid") String videoid);


    /**
     * 获取比赛球员统计数据
     **/
    @GET("game/player/{gameid}")
    Observable<TeamDetailsPlayerStatis> getPlayerStatistic(@Header("cfadata-verificationcode") String token, @Path("gameid") int gameid);

    /**
     * 获取比赛球队统计数据
     **/
    @GET("game/team/{gameid}")
    Observable<TeamDetailsStatisticBean> getTeamStatistic(@Header("cfadata-verificationcode") String token, @Path("gameid") int gameid);

    /**
     * 获取某个赛事 球队榜守门数据
     *
     * @param token
     * @param leagueid
     * @param type
     * @return
     */
    @GET("ranking/team/gk/{leagueid}/{type}")
    Observable<TeamGkBean> getTeamGk(
            @Header("cfadata-verificationcode") String token,
            @Path("leagueid") int leagueid,
            @Path("type") int type);

    /**
     * 获取某个赛事 球队榜射门数据
     *
     * @param token
     * @param leagueid
     * @param type
     * @return
     */
    @GET("ranking/team/attempt/{leagueid}/{type}")
    Observable<TeamAttemptBean> getTeamAttempt(
            @Header("cfadata-verificationcode") String token,
            @Path("leagueid") int leagueid,
            @Path("type") int type);

    /**
     * 获取某个赛事 球队榜防守数据
     *
     * @param token
     * @param leagueid
     * @param type
     * @return
     */
    @GET("ranking/team/defenses/{leagueid}/{type}")
    Observable<TeamDefenseBean> getTeamDefenses(
            @Header("cfadata-verificationcode") String token,
            @Path("leagueid") int leagueid,
            @Path("type") int type);

    /**
     * 获取某个赛事 球队榜传球数据
     *
     * @param token
     * @param leagueid
     * @param type
     * @return
     */
    @GET("ranking/team/deliver/{leagueid}/{type}")
    Observable<TeamDeliverBean> getTeamDeliver(
            @Header("cfadata-verificationcode") String token,
            @Path("leagueid") int leagueid,
            @Path("type") int type);
}
