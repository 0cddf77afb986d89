/*
 * Declares the HTTP endpoints of the shop backend as a Retrofit service interface, one POST method
 * per endpoint, each returning an RxJava 1 Observable of a response model. The endpoints cover SMS
 * code and login, home and catalog listings, group-buy details, delivery addresses, order
 * creation, payment, confirmation, cancellation and refund, logistics, the energy items and their
 * orders, compensation paths and bank lookups, comments, an upload token and invite codes. The
 * interface keeps no state. The caller supplies the Token and OS_Version headers again on every
 * authenticated call. Paged lists take pageNo and pageSize as strings, which are sent unchanged in
 * the form body.
 */
package cn.lordarix.www.brandgroup.http;

import cn.lordarix.www.brandgroup.base.Base;
import cn.lordarix.www.brandgroup.mvp.model.AddressNewsModel;
import cn.lordarix.www.brandgroup.mvp.model.BeforeModel;
import cn.lordarix.www.brandgroup.mvp.model.BrandModel;
import cn.lordarix.www.brandgroup.mvp.model.ChangeCallModel;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmModel;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmOrederModel;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmSmokeModel;
import cn.lordarix.www.brandgroup.mvp.model.CreateOrderM;
import cn.lordarix.www.brandgroup.mvp.model.EnergyNewsModel;
import cn.lordarix.www.brandgroup.mvp.model.EnergyUserModel;
import cn.lordarix.www.brandgroup.mvp.model.EvModel;
import cn.lordarix.www.brandgroup.mvp.model.InviteModel;
import cn.lordarix.www.brandgroup.mvp.model.LoginModel;
import cn.lordarix.www.brandgroup.mvp.model.LookFlowModel;
import cn.lordarix.www.brandgroup.mvp.model.MainDeployModel;
import cn.lordarix.www.brandgroup.mvp.model.MainModel;
import cn.lordarix.www.brandgroup.mvp.model.MainMoreModel;
import cn.lordarix.www.brandgroup.mvp.model.MarketDetailsUserM;
import cn.lordarix.www.brandgroup.mvp.model.MarketMoresModel;
import cn.lordarix.www.brandgroup.mvp.model.MeCodeModel;
import cn.lordarix.www.brandgroup.mvp.model.MeEnergyModel;
import cn.lordarix.www.brandgroup.mvp.model.MeFragmentModel;
import cn.lordarix.www.brandgroup.mvp.model.MeLoseModel;
import cn.lordarix.www.brandgroup.mvp.model.MeOrderModel;
import cn.lordarix.www.brandgroup.mvp.model.MmrketDetailsModel;
import cn.lordarix.www.brandgroup.mvp.model.NewHomeModel;
import cn.lordarix.www.brandgroup.mvp.model.NewMallModel;
import cn.lordarix.www.brandgroup.mvp.model.NewMeModel;
import cn.lordarix.www.brandgroup.mvp.model.QiNiuToken;
import cn.lordarix.www.brandgroup.mvp.model.ReturnModel;
import cn.lordarix.www.brandgroup.mvp.model.UnderWayModel;
import cn.lordarix.www.brandgroup.mvp.model.UserNumModel;
import cn.lordarix.www.brandgroup.mvp.model.WholeCommentModel;
import cn.lordarix.www.brandgroup.mvp.model.YHKModel;
import cn.lordarix.www.brandgroup.mvp.model.YHKNameModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface HttpService {
    /**
     * As an interface field this is implicitly public static final, so it can be passed to the
     * Retrofit builder without an instance. Retrofit parses a host-only URL with the path "/",
     * which it accepts as a base. Endpoint paths that start with "/" resolve from the host root.
     * energyEvaluate's path has no leading slash, so it resolves against the base URL's own path.
     * With the present base both forms reach the same URL. If a path segment were added here, only
     * the relative endpoint would keep it.
     */
    String BASE_URL = "https://api.shop.example";


    //手机验证码
    @FormUrlEncoded
    @POST("/api/sms/v1/send.json")
    Observable<ConfirmModel> getConfirmCode(@Field("mobile") String mobile,
                                            @Field("action") String action,
                                            @Field("timeStamp") String timestamp,
                                            @Field("sign") String sign);


    //验证码登录
    @FormUrlEncoded
    @POST("/api/pass/v1/serviceLogin.json")
    Observable<LoginModel> login(@Field("mobile") String mobile,
                                 @Field("verify") String verify);


    //首页顶部新闻
    @POST("/api/dictionaries/v1/{code}/info.json")
    Observable<MainDeployModel> deployNews(@Path("code") String code);


    //主页轮播图
    @POST("/api/v1/index.json")
    Observable<MainModel> main();

    //主页List
    @FormUrlEncoded
    @POST("/api/groupBuy/v1/mores.json")
    Observable<MainMoreModel> upMainList(@Field("pageNo") String pageno,
                                         @Field("pageSize") String size,
                                         @Field("classifyId") String class_id,
                                         @Field("brandId") String brand_id,
                                         @Field("surplusOrder") String shengyu,
                                         @Field("priceOrder") String price,
                                         @Field("homePage") String isMain,
                                         @Field("activity") String is_new);


    //获取全部分类
    @POST("/api/hotCategory/v1/mores.json")
    Observable<MarketMoresModel> upMores();


    //获取全部品牌
    @POST("/api/brand/v1/allClassify/brand.json")
    Observable<BrandModel> upList();


    //市场详情
    @POST("/api/groupBuy/v2/{id}/info.json")
    Observable<MmrketDetailsModel> marketDetails(@Header("Token") String token,
                                                 @Header("OS_Version") String OS_Version,
                                                 @Path("id") String id);


    //邀请信息
    @POST("/api/userInvite/v1/info.json")
    Observable<MeCodeModel> meInvite(@Header("Token") String token,
                                     @Header("OS_Version") String OS_Version);


    //新闻类
    @POST("/api/userInfo/v1/userCenterInfo.json")
    Observable<MeFragmentModel> meNews(@Header("Token") String token,
                                       @Header("OS_Version") String OS_Version);


    //修改姓名和地址
    @FormUrlEncoded
    @POST("/api/userInfo/v1/{type}/mdfInfo.json")
    Observable<ConfirmModel> userChangeHead(@Header("Token") String token,
                                            @Header("OS_Version") String OS_Version,
                                            @Path("type") String type,
                                            @Field("val") String val);


    //更换手机号
    @FormUrlEncoded
    @POST("/api/userInfo/v1/changeMobile.json")
    Observable<ChangeCallModel> change(@Header("Token") String token,
                                       @Header("OS_Version") String OS_Version,
                                       @Field("mobile") String mobile,
                                       @Field("verify") String verify);


    //收货地址列表
    @FormUrlEncoded
    @POST("/api/receivingAddress/v1/mores.json")
    Observable<AddressNewsModel> addressList(@Header("Token") String token,
                                             @Header("OS_Version") String OS_Version,
                                             @Field("pageNo") String pageNo,
                                             @Field("pageSize") String pageSize);


    //添加收货地址
    @FormUrlEncoded
    @POST("/api/receivingAddress/v1/add.json")
    Observable<ConfirmModel> address(@Header("Token") String token,
                                     @Header("OS_Version") String OS_Version,
                                     @Field("id") String id,
                                     @Field("areaId") String areaId,
                                     @Field("consignee") String consignee,
                                     @Field("consigneeMobile") String consigneeMobile,
                                     @Field("consigneeDetailAddress") String consigneeDetailAddress,
                                     @Field("defaultAddress") String defaultAddress);


    //删除地址
    @POST("/api/receivingAddress/v1/{id}/del.json")
    Observable<ConfirmModel> deleteAddress(@Header("Token") String token,
                                           @Header("OS_Version") String OS_Version,
                                           @Path("id") String id);


    //设置默认地址
    @POST("/api/receivingAddress/v1/{id}/settingDefaultAddress.json")
    Observable<ConfirmModel> setDefaultAddress(@Header("Token") String token,
                                               @Header("OS_Version") String OS_Version,
                                               @Path("id") String id);


    //下单第一个接口
    @FormUrlEncoded
    @POST("/api/groupOrder/v1/createOrder.json")
    Observable<CreateOrderM> createOrder(@Header("Token") String token,
                                         @Header("OS_Version") String OS_Version,
                                         @Field("groupId") String groupId,
                                         @Field("addressId") String addressId,
                                         @Field("payWay") String payWay,
                                         @Field("inviterCode") String inviteCode);

    //绑定邀请人
    @POST("/api/userInvite/v1/{code}/invite.json")
    Observable<ConfirmModel> bandInvite(@Header("Token") String token,
                                        @Header("OS_Version") String OS_Version,
                                        @Path("code") String inviteCode);


    //支付
    @POST("/api/payInfoGroupOrder/v1/{orderId}/{payWay}/payInfo.json")
    Observable<CreateOrderM> pay(@Header("Token") String token,
                                 @Header("OS_Version") String OS_Version,
                                 @Path("orderId") String orderId,
                                 @Path("payWay") String payWay);


    //进行中的订单详情
    @POST("/api/groupOrder/v1/{id}/info.json")
    Observable<UnderWayModel> orderNews(@Header("Token") String token,
                                        @Header("OS_Version") String OS_Version,
                                        @Path("id") String orderId);


    //订单信息确认
    @POST("/api/groupOrder/v1/{id}/confirmOrder.json")
    Observable<ConfirmOrederModel> upOrder(@Header("Token") String token,
                                           @Header("OS_Version") String OS_Version,
                                           @Path("id") String groupId);


    //子订单确认
    @POST("/api/groupLuckOrder/v1/{id}/confirmOrder.json")
    Observable<ConfirmSmokeModel> groupLuckOrder(@Header("Token") String token,
                                                 @Header("OS_Version") String OS_Version,
                                                 @Path("id") String luckId);


    //确认完成订单
    @POST("/api/groupOrder/v1/{id}/confirmCompletion.json")
    Observable<ConfirmModel> finishOrder(@Header("Token") String token,
                                         @Header("OS_Version") String OS_Version,
                                         @Path("id") String OrderId);

    //判断是否有往期团
    @FormUrlEncoded
    @POST("/api/groupLuck/v1/{goodId}/luck/{luckId}/pastMores.json")
    Observable<BeforeModel> beforeOrder(@Header("Token") String token,
                                        @Header("OS_Version") String OS_Version,
                                        @Field("pageNo") String pageNo,
                                        @Field("pageSize") String pageSize,
                                        @Path("goodId") String GoodId,
                                        @Path("luckId") String LuckId);


    //取消订单
    @POST("/api/groupOrder/v1/{id}/cancelOrder.json")
    Observable<ConfirmModel> cancelOrder(@Header("Token") String token,
                                         @Header("OS_Version") String OS_Version,
                                         @Path("id") String OrderId);


    //订单退款
    @POST("/api/groupOrder/v1/{id}/cancelOrderRefund.json")
    Observable<ConfirmModel> refund(@Header("Token") String token,
                                    @Header("OS_Version") String OS_Version,
                                    @Path("id") String OrderId);


    //查看订单邀请列表
    @POST("/api/groupOrder/v1/{orderId}/{type}/inviteMores.json")
    Observable<ReturnModel> seeReturn(@Header("Token") String token,
                                      @Header("OS_Version") String OS_Version,
                                      @Path("orderId") String orderId,
                                      @Path("type") int type);


    //完成的订单列表
    @FormUrlEncoded
    @POST("/api/groupOrder/v1/mores.json")
    Observable<MeOrderModel> upOrderList(@Header("Token") String token,
                                         @Header("OS_Version") String OS_Version,
                                         @Field("pageNo") String pageNo,
                                         @Field("pageSize") String pageSize,
                                         @Field("bizStatus") String bizStatus);


    //市场评价
    @FormUrlEncoded
    @POST("/api/groupOrder/v1/comment.json")
    Observable<EvModel> ev(@Header("Token") String token,
                           @Header("OS_Version") String OS_Version,
                           @Field("orderId") String orderId,
                           @Field("star") String star,
                           @Field("content") String content,
                           @Field("pics") String pics);


    //查看订单物流
    @POST("/api/groupOrder/v1/{orderId}/logistics.json")
    Observable<LookFlowModel> lookFlow(@Header("Token") String token,
                                       @Header("OS_Version") String OS_Version,
                                       @Path("orderId") String OrderId);


    //设置补偿路径
    @POST("/api/groupOrder/v1/{orderId}/{pathId}/settingCompensatePath.json")
    Observable<ConfirmModel> setOrderAddress(@Header("Token") String token,
                                             @Header("OS_Version") String OS_Version,
                                             @Path("orderId") String OrderId,
                                             @Path("pathId") String PathId);


    //查看物流
    @POST("/api/groupLuckOrder/v1/{orderId}/logistics.json")
    Observable<LookFlowModel> lookEnergyFlow(@Header("Token") String token,
                                             @Header("OS_Version") String OS_Version,
                                             @Path("orderId") String OrderId);


    //确认领取能量订单
    @POST("/api/groupLuckOrder/v1/{id}/confirmCompletion.json")
    Observable<ConfirmModel> energyGet(@Header("Token") String token,
                                       @Header("OS_Version") String OS_Version,
                                       @Path("id") String OrderId);


    //能量商品详情
    @POST("/api/groupLuck/v1/{luckId}/info.json")
    Observable<EnergyNewsModel> energyNews(@Header("Token") String token,
                                           @Header("OS_Version") String OS_Version,
                                           @Path("luckId") String LuckId);


    //能量商品参与用户列表
    @FormUrlEncoded
    @POST("/api/groupLuck/v1/{luckId}/luckOrderMores.json")
    Observable<EnergyUserModel> upUser(@Header("Token") String token,
                                       @Header("OS_Version") String OS_Version,
                                       @Field("pageNo") String pageNo,
                                       @Field("pageSize") String pageSize,
                                       @Path("luckId") String LuckId);


    //我的能量列表
    @FormUrlEncoded
    @POST("/api/groupLuckOrder/v1/mores.json")
    Observable<MeEnergyModel> meEnList(@Header("Token") String token,
                                       @Header("OS_Version") String OS_Version,
                                       @Field("pageNo") String pageNo,
                                       @Field("pageSize") String pageSize);


    //能量大转盘
    @FormUrlEncoded
    @POST("/api/groupLuck/v1/mores.json")
    Observable<NewMeModel> luckList(@Field("pageNo") String pageNo,
                                    @Field("pageSize") String pageSize);


    //提交物流订单
    @FormUrlEncoded
    @POST("/api/groupLuckOrder/v1/createOrdre.json")
    Observable<Base> createEnergyOrder(@Header("Token") String token,
                                       @Header("OS_Version") String OS_Version,
                                       @Field("luckId") String luckId,
                                       @Field("addressId") String addressId,
                                       @Field("energy") String energy);


    //市场提交评论
    @FormUrlEncoded
    @POST("api/groupLuckOrder/v1/comment.json")
    Observable<EvModel> energyEvaluate(@Header("Token") String token,
                                       @Header("OS_Version") String OS_Version,
                                       @Field("orderId") String orderId,
                                       @Field("star") String star,
                                       @Field("content") String content,
                                       @Field("pics") String pics);

    //我的补偿路径列表
    @POST("/api/userCompensationPath/v1/all.json")
    Observable<MeLoseModel> upUserPath(@Header("Token") String token,
                                       @Header("OS_Version") String OS_Version);


    //我的补偿路径详情
    @POST("/api/userCompensationPath/v1/{id}/info.json")
    Observable<UserNumModel> upUserNews(@Header("Token") String token,
                                        @Header("OS_Version") String OS_Version,
                                        @Path("id") String id);


    //获取支持银行卡
    @FormUrlEncoded
    @POST("/api/userBank/v1/getBankName.json")
    Observable<YHKNameModel> getBankName(@Header("Token") String token,
                                         @Header("OS_Version") String OS_Version,
                                         @Field("accountNo") String accountNo);


    //查询支持银行卡
    @FormUrlEncoded
    @POST("/api/userBank/v1/queryBranch.json")
    Observable<YHKModel> queryYHK(@Header("Token") String token,
                                  @Header("OS_Version") String OS_Version,
                                  @Field("province") String province,
                                  @Field("city") String city,
                                  @Field("district") String district,
                                  @Field("bankcard") String bankcard);


    //添加补偿路径
    @FormUrlEncoded
    @POST("/api/userCompensationPath/v1/add.json")
    Observable<ConfirmModel> userPath(@Header("Token") String token,
                                      @Header("OS_Version") String OS_Version,
                                      @Field("pathId") String PathId,
                                      @Field("type") String type,
                                      @Field("accountNo") String accountNo,
                                      @Field("defaultPath") String defaultPath,
                                      @Field("address") String address,
                                      @Field("realName") String realName,
                                      @Field("areaId") String areaId);



    //订单商品评价
    @FormUrlEncoded
    @POST("/api/goodComment/v1/mores.json")
    Observable<WholeCommentModel> upEvList(@Field("goodId") String goodId,
                                           @Field("type") String type,
                                           @Field("pageNo") String pageNo,
                                           @Field("pageSize") String pageSize);



    //动态首页详情
    //3个分类
    @FormUrlEncoded
    @POST("/api/v2/index.json")
    Observable<NewHomeModel> newHome(@Header("Token") String token,
                                     @Header("OS_Version") String OS_Version,
                                     @Field("activity") String is_new,
                                     @Field("pageNo") String pageNo,
                                     @Field("pageSize") String pageSize);


    @FormUrlEncoded
    @POST("/api/groupBuy/v2/mores.json")
    Observable<NewMallModel> newMall(@Field("pageNo") String pageNo,
                                     @Field("pageSize") String pageSize,
                                     @Field("goodName") String goodName,
                                     @Field("classifyId") String class_id,
                                     @Field("brandId") String brand_id,
                                     @Field("surplusOrder") String shengyu,
                                     @Field("priceOrder") String price,
                                     @Field("activity") String is_new);


    @POST("/api/open/v1/qiniuToken.json")
    Observable<QiNiuToken> getQiNiu(@Header("Token") String token,
                                    @Header("OS_Version") String OS_Version);


    //邀请码信息
    @POST("/api/groupBuy/v1/{inviteCode}/inviteInfo.json")
    Observable<InviteModel> isHaveInvite(@Path("inviteCode") String inviteCode);


    /**
     * Posts a paged user list for one group-buy id with no auth headers, so it can be called
     * before login. Retrofit writes the form fields in parameter order. For example, userList("1",
     * "10", "7") sends the body pageNo=1&pageSize=10&id=7.
     */
    @FormUrlEncoded
    @POST("/api/groupBuy/v1/listGroupBuyUser.json")
    Observable<MarketDetailsUserM> userList(@Field("pageNo") String pageNo,
                                            @Field("pageSize") String pageSize,
                                            @Field("id") String id);
}
