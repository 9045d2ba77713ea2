/*
 * Declares the app's remote API as a Retrofit service: each method stands for one HTTP request and
 * returns an RxJava Observable of the decoded response. It covers login and registration, member
 * profile, forum posts and comments, following, collections, auction groups and bidding, the shop,
 * addresses, upload credentials and a version check. The interface holds no state, and no method
 * depends on another being called first.
 */
package com.aw.auction.service;

import com.aw.auction.entity.AGDCollectEntity;
import com.aw.auction.entity.AddressEntity;
import com.aw.auction.entity.AppUpdateEntity;
import com.aw.auction.entity.AppointmentTimeEntity;
import com.aw.auction.entity.AuctionGroupListEntity;
import com.aw.auction.entity.AwOssEntity;
import com.aw.auction.entity.BBSCenterUserEntity;
import com.aw.auction.entity.BBSCreateEntity;
import com.aw.auction.entity.BBSListEntity;
import com.aw.auction.entity.CategoryEntity;
import com.aw.auction.entity.CommentEntity;
import com.aw.auction.entity.CommonEntity;
import com.aw.auction.entity.ForgetPasswordEntity;
import com.aw.auction.entity.GoodDetailsListEntity;
import com.aw.auction.entity.GroupsListEntity;
import com.aw.auction.entity.HomeGroupsHistoryEntity;
import com.aw.auction.entity.HomeGroupsShowEntity;
import com.aw.auction.entity.LiveEntity;
import com.aw.auction.entity.LoginEntity;
import com.aw.auction.entity.MenuEntity;
import com.aw.auction.entity.MessageHintEntity;
import com.aw.auction.entity.OssInfoEntity;
import com.aw.auction.entity.RevisePasswordEntity;
import com.aw.auction.entity.SearchHotEntity;
import com.aw.auction.entity.ShopCategoryEntity;
import com.aw.auction.entity.ShopDetailsEntity;
import com.aw.auction.entity.ShopEntity;
import com.aw.auction.entity.ShopListEntity;
import com.aw.auction.entity.TalkEntity;
import com.aw.auction.entity.ThirdAccountEntity;
import com.aw.auction.entity.UserInfoEntity;
import com.aw.auction.entity.VideoPlayUrlEntity;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface AppApiService {
    //第三方登录
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/member/login.thirt")
    Observable<LoginEntity> loginWithThirdParty(@Body RequestBody body);

    //注册
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/member/regis")
    Observable<LoginEntity> register(@Body RequestBody body);

    //退出登录
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/member/logout")
    Observable<CommonEntity> logout();

    //用户信息
    @FormUrlEncoded
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/member/user.info")
    Observable<UserInfoEntity> getUserInfo(@FieldMap Map<String,String> map);

    //菜单
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/tb-menu/list")
    Observable<MenuEntity> listMenus(@Body RequestBody body);

    //分类
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/aw-bbs-category/list")
    Observable<CategoryEntity> listBbsCategories(@Body RequestBody body);

    //上拍帖列表
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/aw-bbs/bbs.data")
    Observable<BBSListEntity> listBbsPosts(@Body RequestBody body);

    //创建上拍帖
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/aw-bbs/bbs.create")
    Observable<BBSCreateEntity> createBbsPost(@Body RequestBody body);

    //竞拍专区列表
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/xpai-item/group.list")
    Observable<AuctionGroupListEntity> listAuctionGroups(@Body RequestBody body);

    //获取oss上传凭证
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/yun-upload/oss/key")
    Observable<AwOssEntity> getOssKey();

    //评论列表
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/aw-comment/comm.data")
    Observable<CommentEntity> getComments(@Body RequestBody body);

    //发表评论
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/aw-comment/comm.create")
    Observable<CommonEntity> createComment(@Body RequestBody body);

    //粉丝数据
    @FormUrlEncoded
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/aw-fans/user.data")
    Observable<BBSCenterUserEntity> getFanUserData(@FieldMap Map<String,String> map);

    //添加关注
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/aw-fans/create")
    Observable<CommonEntity> createFan(@Body RequestBody body);

    //取消关注
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/aw-fans/cancel")
    Observable<CommonEntity> cancelFan(@Body RequestBody body);

    //添加收藏
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/aw-collect/create")
    Observable<CommonEntity> createCollect(@Body RequestBody body);

    //收藏列表
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/aw-collect/me.list")
    Observable<AGDCollectEntity> listMyCollectsPage(@Body RequestBody body);

    //取消收藏
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/aw-collect/cancel")
    Observable<CommonEntity> cancelCollect(@Body RequestBody body);

    //topic
    @FormUrlEncoded
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api//topic/list")
    Observable<TalkEntity> listTopics(@FieldMap Map<String, String> map);

    /**
     * The caller builds the JSON body. The reply decodes into a type of its own rather than
     * CommonEntity.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/member/forgot.password")
    Observable<ForgetPasswordEntity> forgotPassword(@Body RequestBody body);

    /**
     * Same pattern as forgotPassword: caller-built body, with its own response entity.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/member/reset.password")
    Observable<RevisePasswordEntity> resetPassword(@Body RequestBody body);

    /**
     * POST with no parameter, so Retrofit sends an empty body. It hits a different path and entity
     * from getOssKey, which also takes no parameter.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/member/get.oss")
    Observable<OssInfoEntity> getOssInfo();

    //message
    @FormUrlEncoded
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/other/msg.count")
    Observable<MessageHintEntity> getMessageCount(@FieldMap Map<String,String> map);

    //post
    @FormUrlEncoded
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/aw-bbs/video.url")
    Observable<VideoPlayUrlEntity> getVideoPlayUrl(@FieldMap Map<String, String> params);

    //thirt party bind history
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/member/login.bind.his")
    Observable<ThirdAccountEntity> getThirdAccountHistory(@Body RequestBody emptyBody);

    //groups show
    @GET("https://gateway.lotsite.example/aw-api/xpai-group/groups.show")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<HomeGroupsShowEntity> getHomeGroupsShow();

    //item list
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/xpai-item/list")
    Observable<GroupsListEntity> listGroups(@Body RequestBody body);

    //groups history
    @GET("https://gateway.lotsite.example/aw-api/xpai-group/groups.history")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<HomeGroupsHistoryEntity> getHomeGroupsHistory();

    // check app version
    @GET("https://gateway.lotsite.example/aw-api/param/app.ver?type=1")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<AppUpdateEntity> getAppVersion();

    /**
     * Typed as String rather than an entity, so the response is not decoded into a model here.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/xpai-item/info")
    Observable<String> getItemInfo(@FieldMap Map<String, String> map);

    /**
     * Same path and entity as listMyCollectsPage and listCollects; the three differ only by method
     * name, so a change to that endpoint affects all of them.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/aw-collect/me.list")
    Observable<AGDCollectEntity> listMyCollects(@Body RequestBody body);


    /**
     * Sends the credentials as form fields. loginWithPasswordJson posts to the same path with a
     * JSON body instead, so the server receives a different encoding depending on which method is
     * called.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/member/login.pw")
    Observable<LoginEntity> loginWithPassword(@FieldMap Map<String, String> map);

    /**
     * JSON-body twin of loginWithPassword, with the same path and the same LoginEntity reply.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/member/login.pw")
    Observable<LoginEntity> loginWithPasswordJson(@Body RequestBody body);


    /**
     * POST with no parameter, so the body is empty. It shares AppointmentTimeEntity with
     * getPreviewAppointmentInfo but uses a different path.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/mem-appointment-info/normal.info")
    Observable<AppointmentTimeEntity> getNormalAppointmentInfo();

    /**
     * Empty-body POST returning the same entity type as getNormalAppointmentInfo.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/mem-appointment-info/preview.info")
    Observable<AppointmentTimeEntity> getPreviewAppointmentInfo();

    /**
     * The only method in this interface that uses PUT; the body is caller-built.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @PUT("https://gateway.lotsite.example/aw-api/xpai-item/bid")
    Observable<CommonEntity> bidItem(@Body RequestBody body);

    /**
     * Like getItemInfo, the reply is typed as a plain String rather than an entity.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/xpai-item/buy")
    Observable<String> buyItem(@Body RequestBody body);


    //shop
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/shop-info/list")
    Observable<ShopEntity> listShops(@Body RequestBody body);

    //shop category
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/shop-product-category/list")
    Observable<ShopCategoryEntity> listShopCategories(@Body RequestBody body);

    //shop products
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/shop-product/list")
    Observable<ShopListEntity> listShopProductPage(@Body RequestBody body);

    /**
     * Posts to the same path as listShopProductPage but decodes into GoodDetailsListEntity, so one
     * response has to fit whichever type the chosen method expects.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/shop-product/list")
    Observable<GoodDetailsListEntity> listShopProducts(@Body RequestBody body);

    //shop product info
    @FormUrlEncoded
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/shop-product/info")
    Observable<ShopDetailsEntity> getShopProductInfo(@FieldMap Map<String, String> map);

    //search list
    @GET("https://search.lotsite.example/squery/topSearch")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<SearchHotEntity> getTopSearch();

    /**
     * Third method on the collections list path, with the same body style and entity as
     * listMyCollects.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/aw-collect/me.list")
    Observable<AGDCollectEntity> listCollects(@Body RequestBody body);

    //cancel support
    @FormUrlEncoded
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/aw-support/supp.cancel")
    Observable<CommonEntity> cancelSupport(@FieldMap Map<String, Object> map);

    //create address
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/mem-address/create")
    Observable<CommonEntity> createAddress(@Body RequestBody body);

    //update address
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/mem-address/update")
    Observable<CommonEntity> updateAddress(@Body RequestBody body);

    /**
     * The parameter name is unusual, but it is still the caller-built JSON body.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/mem-address/list")
    Observable<AddressEntity> listAddresses(@Body RequestBody parse);

    /**
     * Takes a JSON body, whereas cancelSupport sends form fields whose Object values are turned
     * into strings.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/aw-support/supp.create")
    Observable<CommonEntity> createSupport(@Body RequestBody body);

    /**
     * POST with no parameter, so Retrofit sends an empty body.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("https://gateway.lotsite.example/aw-api/live-video/path")
    Observable<LiveEntity> getLivePath();
}
