/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface: each method maps one request
 * (verb, relative path, headers, query, body) to a typed Call whose body is deserialized into a
 * model, usually wrapped in a ServerResponse envelope. Retrofit builds the implementation at
 * runtime from a Retrofit instance, and each returned Call is run once with execute() or
 * enqueue(), or cloned to run again. Nearly every method adds the static useEncryption header, and
 * most pass a token in the header named by authTokenHeader. Paths without a leading slash resolve
 * under the base URL's path, while paths starting with '/' resolve from the host root.
 */
package in.zaldevel.android.rest;

import okhttp3.MultipartBody;

import in.zaldevel.android.models.AddReferral;
import in.zaldevel.android.models.AddWishListRequest;
import in.zaldevel.android.models.BET_TYPE;
import in.zaldevel.android.models.BetCoins;
import in.zaldevel.android.models.BetHistoryData;
import in.zaldevel.android.models.BetLimit;
import in.zaldevel.android.models.Bets;
import in.zaldevel.android.models.CartItemPostRequest;
import in.zaldevel.android.models.CartItemUpdatedResponse;
import in.zaldevel.android.models.CartItems;
import in.zaldevel.android.models.ChangePasswordRequest;
import in.zaldevel.android.models.CoinExchangeNumber;
import in.zaldevel.android.models.CoinHistoryResponse;
import in.zaldevel.android.models.CoinRedeemResponse;
import in.zaldevel.android.models.CoinsPurchaseDetails;
import in.zaldevel.android.models.Conversation;
import in.zaldevel.android.models.ConversationRequest;
import in.zaldevel.android.models.DeliveryAddress;
import in.zaldevel.android.models.ExistingUser;
import in.zaldevel.android.models.ExistingUserDetails;
import in.zaldevel.android.models.FAQContent;
import in.zaldevel.android.models.FaqVideo;
import in.zaldevel.android.models.GetOrderDetailResponse;
import in.zaldevel.android.models.HomeData;
import in.zaldevel.android.models.ImageUploadResponse;
import in.zaldevel.android.models.InAppProduct;
import in.zaldevel.android.models.LeaderBoard;
import in.zaldevel.android.models.LoginData;
import in.zaldevel.android.models.LoginRequestWithOtp;
import in.zaldevel.android.models.MATCH_TYPE;
import in.zaldevel.android.models.MarketProduct;
import in.zaldevel.android.models.Match;
import in.zaldevel.android.models.MatchBet;
import in.zaldevel.android.models.MatchBetSummary;
import in.zaldevel.android.models.MatchChat;
import in.zaldevel.android.models.MatchChatRequest;
import in.zaldevel.android.models.MatchCommentary;
import in.zaldevel.android.models.MatchInfo;
import in.zaldevel.android.models.MatchInfoResponse;
import in.zaldevel.android.models.MatchScore;
import in.zaldevel.android.models.MatchSessionInfoData;
import in.zaldevel.android.models.MatchStartRequest;
import in.zaldevel.android.models.Notification;
import in.zaldevel.android.models.OrderRequest;
import in.zaldevel.android.models.OrderResponse;
import in.zaldevel.android.models.OtpAuthentication;
import in.zaldevel.android.models.OtpAuthenticationResponse;
import in.zaldevel.android.models.PaytmExchangeRequest;
import in.zaldevel.android.models.PaytmExchangeRequestBody;
import in.zaldevel.android.models.PinCode;
import in.zaldevel.android.models.PinCodeServerResponse;
import in.zaldevel.android.models.PostSendCoinsResponse;
import in.zaldevel.android.models.Prediction;
import in.zaldevel.android.models.PrivacyPolicyContent;
import in.zaldevel.android.models.ProductCategory;
import in.zaldevel.android.models.ProductCoinRange;
import in.zaldevel.android.models.Promotion;
import in.zaldevel.android.models.PullNotification;
import in.zaldevel.android.models.RateStory;
import in.zaldevel.android.models.RecentContactResponse;
import in.zaldevel.android.models.RedeemStatus;
import in.zaldevel.android.models.ReferredUsersResponse;
import in.zaldevel.android.models.ResetPasswordRequest;
import in.zaldevel.android.models.ResponseId;
import in.zaldevel.android.models.SendCoinsRequest;
import in.zaldevel.android.models.SendCoinsResponse;
import in.zaldevel.android.models.Series;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.models.SessionBet;
import in.zaldevel.android.models.Story;
import in.zaldevel.android.models.Team;
import in.zaldevel.android.models.UpdateCoin;
import in.zaldevel.android.models.UpdateCoinsResponse;
import in.zaldevel.android.models.UpdateFCM;
import in.zaldevel.android.models.User;
import in.zaldevel.android.models.UserBets;
import in.zaldevel.android.models.UserDetailsExistRequest;
import in.zaldevel.android.models.UserDetailsExistsResponse;
import in.zaldevel.android.models.UserExistsRequest;
import in.zaldevel.android.models.UserExistsResponse;
import in.zaldevel.android.models.UserExistsUsername;
import in.zaldevel.android.models.UserImageId;
import in.zaldevel.android.models.UserLoginByContactDetails;
import in.zaldevel.android.models.UserLoginByUsernameDetails;
import in.zaldevel.android.models.Version;
import in.zaldevel.android.models.WishListItem;
import in.zaldevel.android.utils.l.ScoreResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.DELETE;
import retrofit2.http.Query;
import retrofit2.http.Path;
import retrofit2.http.Body;
import retrofit2.http.Part;

/**
 * The all Retrofit methods are defined here for the interaction with the Rest Service
 */
public interface RestApiService {


    String requestEncryption = "useEncryption:YES";
    String authTokenHeader = "x-auth-token";



    // Match requests //
    @Headers(value = {requestEncryption})
    @GET("match/upcoming_matches/{categoryid}")
    Call<ServerResponse<List<MatchInfo>>> retrieveMatches(@Path("categoryid") String categoryId, @Header(authTokenHeader) String apiKey, @Query("page") int page, @Query("size") int size,
                                                          @Query("date_from") org.joda.time.DateTime startDateFrom, @Query("date_to") org.joda.time.DateTime startDateTo);

    /**
     * Unlike most methods, the body is deserialized straight into ScoreResponse rather than a
     * ServerResponse envelope. Both ids are path segments. A null path value makes the call fail
     * with IllegalArgumentException instead of sending, and a '/' inside an id is percent-encoded
     * so it stays one segment.
     */
    @Headers(value = {requestEncryption})
    @GET("matchscore/get_scorecard/{match_id}/{team_id}")
    Call<ScoreResponse> getScoreCard(@Path("match_id") String matchId, @Path("team_id") String teamId, @Header(authTokenHeader) String apiKey);

    /**
     * Example: getMatchInfoData("42", token) sends GET matchinfo/get/42, appended to the base
     * URL's path, with both the useEncryption and x-auth-token headers.
     */
    @Headers(value = {requestEncryption})
    @GET("matchinfo/get/{matchid}")
    Call<ServerResponse<Match>> getMatchInfoData(@Path("matchid") String id, @Header(authTokenHeader) String authHeader);

    @Headers(value = {requestEncryption})
    @GET("matchscore/get/{matchid}")
    Call<ServerResponse<MatchScore>> getMatchScore(@Path("matchid") String id, @Header(authTokenHeader) String authHeader);

    /**
     * The token comes first here, then match_id and user_id; Retrofit places path values by their
     * annotation names, so parameter order need not match the order in the template.
     */
    @Headers(value = {requestEncryption})
    @GET("bets/history/{match_id}/{user_id}")
    Call<ServerResponse<BetHistoryData>> betHistoryData(@Header(authTokenHeader) String authToken, @Path("match_id") String match_id, @Path("user_id") String user_id);

    /**
     * match_id travels as a query parameter here, not a path segment. A null matchId drops the
     * parameter entirely, leaving a bare bet_coin_history request.
     */
    @Headers(value = {requestEncryption})
    @GET("bet_coin_history")
    Call<ServerResponse<BetCoins>> betCoinsHistory(@Header(authTokenHeader) String authToken, @Query("match_id") String matchId);

    @Headers(value = {requestEncryption})
    @GET("matchprediction/get_by_match/{match_id}")
    Call<ServerResponse<ArrayList<Prediction>>> getPredictionData(@Header(authTokenHeader) String authToken, @Path("match_id") String matchId);


    @GET("match/ongoing_matches/{categoryid}")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<List<Match>>> getOngoingMatchesForHome(@Path("categoryid") String id, @Header(authTokenHeader) String authToken);

    /**
     * The envelope is MatchInfoResponse, not ServerResponse, so the response is parsed with that
     * type's fields and code written against ServerResponse does not apply to it unchanged.
     */
    @GET("match/info/{matchid}")
    @Headers(value = {requestEncryption})
    Call<MatchInfoResponse<MatchSessionInfoData>> getMatchAllSession(@Path("matchid") String matchID, @Header(authTokenHeader) String authToken);

    /**
     * The leading slash makes this resolve from the host root, dropping any path the base URL
     * carries. Example: with a base path of /api/, match 7 goes to /betssummary/7, while
     * getMatchInfoData for 7 goes to /api/matchinfo/get/7.
     */
    @GET("/betssummary/{match_id}")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<MatchBetSummary>> getLatestMatchBetsSummaryForUser(@Header(authTokenHeader) String authToken, @Path("match_id") String matchId);
    /**
     * The path is fixed, so every call builds the same request and only the token header varies.
     */
    @GET("version/android_latest")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<Version>> getVersionUpdate(@Header(authTokenHeader) String authToken);

    /**
     * No token header is sent; only the useEncryption marker goes out. encoded = true keeps the
     * brackets in team_id[] literal and inserts each value unescaped, so ids must already be
     * URL-safe. Each element becomes its own parameter: teams [7, 9] gives
     * ?team_id[]=7&team_id[]=9. An empty list adds none, and a null list omits the query.
     */
    @GET("/match/by_team")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<ArrayList<ResponseId>>> getMatchesByTeams(@Query(value = "team_id[]", encoded = true) ArrayList<String> teams);

    @POST("imagerest")
    @Multipart
    @Headers(value = {requestEncryption})
    Call<ServerResponse<ImageUploadResponse>> uploadImage(@Header(authTokenHeader) String authToken, @Part MultipartBody.Part fileBody);


    // profile requests //

    @POST("userrest/profile_photo")
    @Multipart
    @Headers(value = {requestEncryption})
    Call<ServerResponse<UserImageId>> imageUploadRequest(@Header(authTokenHeader) String authToken, @Part MultipartBody.Part fileBody);

    @GET("userrest/{uid}")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<User>> getUsers(@Header(authTokenHeader) String authHeader, @Path("uid") String uid);

    /**
     * The whole User is serialized by the Retrofit instance's body converter, and no id is put in
     * the path. Any id the server uses therefore comes only from the body or from the token
     * header.
     */
    @PUT("userrest")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<User>> putUser(@Body User user, @Header(authTokenHeader) String authHeader);

    /**
     * No token header is sent, so the only identifying data is the UserExistsUsername body. The
     * Integer payload is passed through as received; this interface gives it no meaning.
     */
    @PUT("/userrest/tnc_accepted")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<Integer>> postTnCAgreed(@Body UserExistsUsername existReq);

    /**
     * This check and details_exists below use their own envelope types, UserExistsResponse and
     * UserDetailsExistsResponse, instead of ServerResponse. Both send only a body, with no token.
     */
    @POST("userrest/exists")
    @Headers(value = {requestEncryption})
    Call<UserExistsResponse<ExistingUser>> isUserExists(@Body UserExistsRequest existReq);

    @POST("userrest/details_exists")
    @Headers(value = {requestEncryption})
    Call<UserDetailsExistsResponse<ExistingUserDetails>> isUserDetailsExists(@Body UserDetailsExistRequest existReq);

    /**
     * Both login routes return the same LoginData payload, so callers handle either result the
     * same way. Neither sends a token header.
     */
    @POST("userrest/login_by_contact")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<LoginData>> userLoginByContact(@Body UserLoginByContactDetails loginReqData);

    @POST("userrest/login_by_username")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<LoginData>> userLoginByUsername(@Body UserLoginByUsernameDetails loginReqData);


    /**
     * The OTP flow is two calls: this one posts OtpAuthentication to otp/create, then loginRequest
     * posts LoginRequestWithOtp to otp/verify. The second call returns the same LoginData as the
     * password logins.
     */
    @POST("otp/create")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<OtpAuthenticationResponse>> otpRequest(@Body OtpAuthentication otpAuthObj);

    @POST("otp/verify")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<LoginData>> loginRequest(@Body LoginRequestWithOtp loginAuthObj);

    /**
     * Overloaded with the next method. Retrofit treats each overload as a separate Method, so the
     * two never interfere. This one posts an AddReferral object to /userrest/refer and returns an
     * Integer.
     */
    @POST("/userrest/refer")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<Integer>> sendReferralCode(@Header(authTokenHeader) String authHeader, @Body AddReferral referenceCode);

    /**
     * Here the code is a raw String body, run through the same body converter as the object
     * bodies, and the user id goes in the path. The Void payload type means no data is expected
     * inside the envelope.
     */
    @POST("endUser/{userId}/saveReferralCode")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<Void>> sendReferralCode(@Path("userId") String id, @Header(authTokenHeader) String authHeader, @Body String referenceCode);

    // fetch users referrals
    @GET("invite/{userId}/listReferrals")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<ReferredUsersResponse>> listReferrals(@Path("userId") String id, @Header(authTokenHeader) String authHeader);

    // PlaceBet Request //
    @POST("matchbet/place_bet")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<String>> placeMatchBet(@Body MatchBet betObj, @Header(authTokenHeader) String authHeader);

    /**
     * Session bets use their own path and body type but share the String payload with
     * placeMatchBet, so both results can be handled alike.
     */
    @POST("sessionbet/place_bet")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<String>> placeSessionBet(@Body SessionBet betObj, @Header(authTokenHeader) String authHeader);

    // Home Page Response //
    @GET("home/get/{categoryid}")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<HomeData>> getHomeData(@Path("categoryid") String id, @Header(authTokenHeader) String authToken);

    // My Bets Page //
    @GET("userbets/all_bets")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<List<Bets>>> getAllBets(@Header(authTokenHeader) String authHeader, @Query("start") int start, @Query("count") int count,
                                                @Query(value = "type[]", encoded = true) ArrayList<BET_TYPE> type, @Query(value = "match_id[]", encoded = true) ArrayList<String> matchId,
                                                @Query(value = "status[]", encoded = true) ArrayList<String> statusIds);

    // Betting History //
    @POST("bets/get/{user_id}")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<UserBets>> getAllBets(@Path("user_id") String uid, @Header(authTokenHeader) String authHeader);

    // getting bet limits
    @GET("betlimits")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<BetLimit>> getBetLimitResponse(@Header(authTokenHeader) String authHeader);

    @POST("/redeem/referral_rewards")
    @Headers(value = {requestEncryption})
    Call<CoinRedeemResponse<User>> getReferRedeemResponse(@Header(authTokenHeader) String authHeader);

    @POST("/redeem/signup_bonus")
    @Headers(value = {requestEncryption})
    Call<CoinRedeemResponse<User>> getSignUpBonusCoinRedeemResponse(@Header(authTokenHeader) String authHeader);

    @POST("/redeem/daily_coins")
    @Headers(value = {requestEncryption})
    Call<CoinRedeemResponse<User>> getDailyCoinRedeemResponse(@Header(authTokenHeader) String authHeader);

    @POST("/redeem/first_bet")
    @Headers(value = {requestEncryption})
    Call<CoinRedeemResponse<User>> getFirstBetRedeemResponse(@Header(authTokenHeader) String authHeader);

    @POST("/redeem/first_video")
    @Headers(value = {requestEncryption})
    Call<CoinRedeemResponse<User>> getFirstVideoCoinRedeemResponse(@Header(authTokenHeader) String authHeader);

    @POST("/redeem/rate_app")
    @Headers(value = {requestEncryption})
    Call<CoinRedeemResponse<User>> getRateUsRedeemResponse(@Header(authTokenHeader) String authHeader);

    /**
     * This uses the raw ServerResponse type, so no payload type reaches the converter. Callers
     * should read only envelope fields that do not depend on the type parameter.
     * getWatchVideoEligibleResponnse below has the same shape.
     */
    @POST("/redeem/rateapp_eligible")
    @Headers(value = {requestEncryption})
    Call<ServerResponse> getRateAppEligibleResponnse(@Header(authTokenHeader) String authHeader);

    @POST("/redeem/video_eligible")
    @Headers(value = {requestEncryption})
    Call<ServerResponse> getWatchVideoEligibleResponnse(@Header(authTokenHeader) String authHeader);


    /**
     * change_password sends the token and a ChangePasswordRequest body. reset_password below has
     * the same shape but a leading slash, so it resolves from the host root rather than under the
     * base URL's path.
     */
    @PUT("userrest/change_password")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<Integer>> changePassword(@Header(authTokenHeader) String authHeader, @Body ChangePasswordRequest changePasswordRequest);


    @PUT("/userrest/reset_password")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<Integer>> resetPassword(@Header(authTokenHeader) String authHeader, @Body ResetPasswordRequest resetPasswordRequest);

    /**
     * This public article listing sends no token; getArticlesForUser is the same page request plus
     * the token header. start and count are primitives, so they are always sent: start 20 and
     * count 10 give ?start=20&count=10.
     */
    @GET("/articles")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<ArrayList<Story>>> getArticles(@Query("start") int start, @Query("count") int count);

    @GET("/articles/user")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<ArrayList<Story>>> getArticlesForUser(@Header(authTokenHeader) String authToken, @Query("start") int start, @Query("count") int count);

    /**
     * This PUT has neither a body nor a token. Retrofit sends an empty body, and the id in the
     * path alone selects the article.
     */
    @PUT("/articles/view/{id}")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<Integer>> increaseViewsForArticles(@Path("id") String id);

    /**
     * RateStory is the body for rating articles, blogs and news alike, so a change to its fields
     * affects all three endpoints.
     */
    @POST("/articles/rate")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<Float>> rateArticle(@Header(authTokenHeader) String authToken, @Body RateStory rateStory);


    /**
     * Blogs mirror the article endpoints one for one: a list, a per-user list, a body-less view
     * PUT and a rating. The news endpoints that follow repeat the same pattern.
     */
    @GET("/blogs")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<ArrayList<Story>>> getBlogs(@Query("start") int start, @Query("count") int count);

    @GET("/blogs/user")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<ArrayList<Story>>> getBlogsForUser(@Header(authTokenHeader) String authToken, @Query("start") int start, @Query("count") int count);

    @PUT("/blogs/view/{id}")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<Integer>> increaseViewsForBlogs(@Path("id") String id);

    @POST("/blogs/rate")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<Float>> rateBlog(@Header(authTokenHeader) String authToken, @Body RateStory rateStory);

    @GET("/news")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<ArrayList<Story>>> getNews(@Query("start") int start, @Query("count") int count);

    @GET("/news/user")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<ArrayList<Story>>> getNewsForUser(@Header(authTokenHeader) String authToken, @Query("start") int start, @Query("count") int count);

    @PUT("/news/view/{id}")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<Integer>> increaseViewsForNews(@Path("id") String id);

    @POST("/news/rate")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<Float>> rateNews(@Header(authTokenHeader) String authToken, @Body RateStory rateStory);

    /**
     * Videos reuse the Story model and start/count paging of the articles, but unlike articles,
     * blogs and news there is no token-free variant here.
     */
    @GET("video/list")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<ArrayList<Story>>> retrieveVideos(@Header(authTokenHeader) String authToken, @Query("start") int start, @Query("count") int count);

    @GET("faq")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<ArrayList<FAQContent>>> getFAQ(@Header(authTokenHeader) String authToken);

    /**
     * Returns a single PrivacyPolicyContent object, unlike the list returned by getFAQ above.
     */
    @GET("privacypolicy")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<PrivacyPolicyContent>> getPrivacyPolicy(@Header(authTokenHeader) String authToken);

    /**
     * This feed is paged, while the pull variant below takes no paging and returns
     * PullNotification items. The two feeds therefore use separate model types.
     */
    @GET("/notifications")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<ArrayList<Notification>>> getUserNotifications(@Header(authTokenHeader) String authToken, @Query("start") int start, @Query("count") int count);

    @GET("/notifications/pull")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<ArrayList<PullNotification>>> getUserPullNotifications(@Header(authTokenHeader) String authToken);

    /**
     * Chat and commentary are read by match id with paging and no token. Posting to chat through
     * addMatchChat does send the token.
     */
    @GET("/matchchat/{id}")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<ArrayList<MatchChat>>> getMatchChat(@Path("id") String matchId, @Query("start") int start, @Query("count") int count);

    @GET("/matchcommentary/{id}")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<ArrayList<MatchCommentary>>> getMatchCommentaries(@Path("id") String matchId, @Query("start") int start, @Query("count") int count);

    @POST("/matchchat")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<Integer>> addMatchChat(@Header(authTokenHeader) String authToken, @Body MatchChatRequest data);

    /**
     * The history is keyed by the user id in the path. A single request is read by its own id
     * through getPaytmPurchaseSummary.
     */
    @GET("/paytmexchange/user/{user_id}")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<ArrayList<PaytmExchangeRequest>>> getUserExchangeRequestsHistory(@Header(authTokenHeader) String authToken, @Path("user_id") String userId);

    @GET("/paytmexchange/{id}")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<PaytmExchangeRequest>> getPaytmPurchaseSummary(@Header(authTokenHeader) String authToken, @Path("id") String exchangeId);

    /**
     * The path ids here are ints, turned into text with toString, so exchange id 15 gives
     * /coinexchange/15.
     */
    @GET("/coinexchange/{exchange_id}")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<CoinsPurchaseDetails>> getPurchaseSummary(@Header(authTokenHeader) String authToken, @Path("exchange_id") int exchangeId);

    @GET("/sendcoins/{id}")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<SendCoinsResponse>> getSendCoinsSummary(@Header(authTokenHeader) String authToken, @Path("id") int id);

    /**
     * The address id goes in the path and the edited DeliveryAddress in the body. A
     * DeliveryAddress also comes back as the payload.
     */
    @PUT("address/{address_id}")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<DeliveryAddress>> updateAddress(@Header(authTokenHeader) String authToken, @Body DeliveryAddress address, @Path("address_id") int addressId);

    /**
     * This PUT has no body, so Retrofit sends an empty one. Only the path id and the token say
     * which address becomes the default.
     */
    @PUT("address/set_default/{address_id}")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<Integer>> changeDefaultAddress(@Header(authTokenHeader) String authToken, @Path("address_id") int addressId);

    /**
     * Posting one address returns the whole ArrayList of addresses, so a caller can replace its
     * local list instead of appending to it.
     */
    @POST("address")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<ArrayList<DeliveryAddress>>> postNewAddress(@Header(authTokenHeader) String authToken, @Body DeliveryAddress item);

    @GET("address")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<ArrayList<DeliveryAddress>>> getAddressList(@Header(authTokenHeader) String authToken);

    // Sent without the encryption header
    @GET("pincode/{pincode}")
    Call<PinCodeServerResponse<ArrayList<PinCode>>> getPinCode(@Path("pincode") String pinCode);

    /**
     * Deleting one item by int id and clearing the cart (next) both return an
     * ArrayList<CartItems>. A caller can redraw from the response without a separate getCartItems
     * call.
     */
    @DELETE("productcart/{id}")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<ArrayList<CartItems>>> deleteCartById(@Header(authTokenHeader) String authToken, @Path("id") int itemId);

    @DELETE("productcart")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<ArrayList<CartItems>>> deleteCart(@Header(authTokenHeader) String authToken);

    @DELETE("productwishlist")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<ArrayList<WishListItem>>> deleteWishlist(@Header(authTokenHeader) String authToken);

    @POST("productcart")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<Integer>> postCartItem(@Header(authTokenHeader) String authToken, @Body CartItemPostRequest item);

    @POST("productwishlist")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<Integer>> postWishlistItem(@Header(authTokenHeader) String authToken, @Body AddWishListRequest item);

    @GET("productcart")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<ArrayList<CartItems>>> getCartItems(@Header(authTokenHeader) String authToken);

    @DELETE("productwishlist/{wishlist_item_id}")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<ArrayList<WishListItem>>> deleteWishlistItem(@Header(authTokenHeader) String authToken, @Path("wishlist_item_id") int wishlistItemId);

    @GET("productwishlist")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<ArrayList<WishListItem>>> getWishlistItems(@Header(authTokenHeader) String authToken);

    /**
     * This shares the CartItemPostRequest body with postCartItem. It adds the cart item id as a
     * path segment and returns a CartItemUpdatedResponse instead of an Integer.
     */
    @PUT("productcart/{cat_item_id}")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<CartItemUpdatedResponse>> updateCartItem(@Header(authTokenHeader) String authToken, @Path("cat_item_id") int cartItemId, @Body CartItemPostRequest req);

    /**
     * An order is created from an OrderRequest and answered with an OrderResponse; getOrderById
     * then reads one order back by its int id.
     */
    @POST("orders")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<OrderResponse>> postOrderRequest(@Header(authTokenHeader) String authToken, @Body OrderRequest orderRequest);

    @GET("orders/{order_id}")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<GetOrderDetailResponse>> getOrderById(@Header(authTokenHeader) String authToken, @Path("order_id") int orderId);

    @GET("productcategory")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<ArrayList<ProductCategory>>> getProductCategory(@Header(authTokenHeader) String authToken);

    /**
     * Nullable String queries are dropped when null. With search and categories both null, start 0
     * and count 20 give only ?start=0&count=20, because the ints are always sent.
     */
    @GET("products")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<ArrayList<MarketProduct>>> getProductList(@Header(authTokenHeader) String authToken, @Query("search") String search,
                                                                  @Query("start") int start, @Query("count") int count, @Query("category") String categories);

    /**
     * This hits the same endpoint and adds price_min and price_max. As primitive ints they are
     * always sent, so use getProductList when no price bounds apply. Parameters go out in
     * declaration order: search, start, count, category, price_min, price_max.
     */
    @GET("products")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<ArrayList<MarketProduct>>> getProductListOnPrice(@Header(authTokenHeader) String authToken, @Query("search") String search,
                                                                         @Query("start") int start, @Query("count") int count, @Query("category") String categories, @Query("price_min") int minPrice, @Query("price_max") int maxPrice);

    @GET("products/recommended")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<ArrayList<MarketProduct>>> getRecommendedProductList(@Header(authTokenHeader) String authToken);

    @GET("products/{id}")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<MarketProduct>> getProductById(@Header(authTokenHeader) String authToken, @Path("id") int productId);


    /**
     * The conversation calls work together: this one reads the user's conversation,
     * postConversationMessage returns the updated Conversation, and markConversationRead uses a
     * body-less PUT keyed by a String id.
     */
    @GET("/conversation/user")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<Conversation>> getConversation(@Header(authTokenHeader) String authToken);

    @POST("/conversation")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<Conversation>> postConversationMessage(@Header(authTokenHeader) String authToken, @Body ConversationRequest conReq);

    @PUT("/conversation/read/{id}")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<Integer>> markConversationRead(@Header(authTokenHeader) String authToken, @Path("id") String id);

    /**
     * No token is sent; only the useEncryption header goes out, so every call builds the same
     * request.
     */
    @GET("/faqvideos")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<ArrayList<FaqVideo>>> getFaqvideos();

    @GET("/coinexchangerates")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<ArrayList<InAppProduct>>> getInAppProducts(@Header(authTokenHeader) String authToken);

    /**
     * Sends the UpdateFCM body with the token and receives the full User as the payload.
     */
    @PUT("userrest/fcm")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<User>> updateFcm(@Header(authTokenHeader) String authToken, @Body UpdateFCM fcm);

    /**
     * Posts an UpdateCoin to /coinexchange. getPurchaseSummary reads an exchange at the same root
     * path by its int id.
     */
    @POST("/coinexchange")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<UpdateCoinsResponse>> updateCoins(@Header(authTokenHeader) String authToken, @Body UpdateCoin updateCoin);

    @POST("/notifications/notify_match")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<Boolean>> postRequestForNotifyMatchStart(@Header(authTokenHeader) String authToken, @Body MatchStartRequest matchStartRequest);

    /**
     * Both transfer posts carry the token and a body. A PaytmExchangeRequestBody returns an
     * Integer, while a SendCoinsRequest (next) returns a PostSendCoinsResponse.
     */
    @POST("/paytmexchange")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<Integer>> postPaytmExchangeRequest(@Header(authTokenHeader) String authToken, @Body PaytmExchangeRequestBody exchangeRequestBody);

    @POST("/sendcoins")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<PostSendCoinsResponse>> postSendCoins(@Header(authTokenHeader) String authToken, @Body SendCoinsRequest sendCoinsRequest);

    /**
     * There are two lists of CoinExchangeNumber: this one sends the token, and the /active one
     * below sends none.
     */
    @GET("/coinexchangenumber")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<ArrayList<CoinExchangeNumber>>> getCoinExchangenumbers(@Header(authTokenHeader) String authToken);

    @GET("/coinexchangenumber/active")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<ArrayList<CoinExchangeNumber>>> getCoinExchangeNumber();

    @GET("/transactionlog")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<CoinHistoryResponse>> getCoinHIstory(@Header(authTokenHeader) String authToken);

    /**
     * The header name is a literal equal to authTokenHeader, so it will not follow if the constant
     * changes. The same holds for the promotion, recents, redeem status and history methods below.
     */
    @GET("/productcoinrange")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<ArrayList<ProductCoinRange>>> getProductCoinRange(@Header("x-auth-token") String authToken);

    /**
     * No token is sent. match_ids[] is encoded, so ids go in unescaped and repeated once per
     * element. from and to are plain Strings that Retrofit percent-encodes, and each is left out
     * when null. Example: ids [3, 5] with from and to null give ?match_ids[]=3&match_ids[]=5.
     */
    @GET("/dashboard/top_results")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<LeaderBoard>> getLeaderBoard(@Query(value = "match_ids[]", encoded = true) List<String> matchIds, @Query("from") String from, @Query("to") String to);

    @GET("/series/history")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<ArrayList<Series>>> getRecentSeries(@Header("x-auth_token") String authToken);

    @GET("/promotion")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<List<Promotion>>> getPromotions(@Header("x-auth-token") String authToken);

    /**
     * With no arguments at all, every call builds the identical request, with no token.
     */
    @GET("/team/get_list")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<ArrayList<Team>>> getAllTeams();

    @GET("/sendcoins/recents")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<RecentContactResponse>> getRecentContacts(@Header("x-auth-token") String authToken);

    @GET("/redeem/status")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<RedeemStatus>> getRedeemStatus(@Header("x-auth-token") String authToken);

    /**
     * This uses a relative path with no leading slash. The list queries are encoded and repeated
     * per element. MATCH_TYPE values and the DateTime bounds become text through the string
     * converter, which is toString() unless a registered converter factory supplies one. A null
     * bound is omitted, so with both null no date_from or date_to parameter is sent.
     */
    @GET("history")
    @Headers(value = {requestEncryption})
    Call<ServerResponse<List<MatchInfo>>> retrieveHistory(@Header("x-auth-token") String authToken, @Query("start") int start, @Query("count") int count,
                                                          @Query(value = "series_id[]", encoded = true) ArrayList<String> series,
                                                          @Query(value = "type[]", encoded = true) ArrayList<MATCH_TYPE> matchTypes,
                                                          @Query("date_from") org.joda.time.DateTime dateFrom, @Query("date_to") org.joda.time.DateTime dateTo);

}
