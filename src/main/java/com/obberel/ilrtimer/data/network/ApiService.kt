/*
 * Declares the app's backend HTTP calls for Retrofit, which builds the implementation from the
 * annotations: verb and path, path segments from @Path, query string from @Query, and a serialized
 * body from @Body. Every method is a suspend function, so callers run it from a coroutine. Methods
 * returning an envelope or map get the parsed body directly, and Retrofit throws an HttpException
 * on a non-2xx status. exportCalculationPdf instead returns the raw Response. Null @Query
 * arguments, such as language in resendEmailVerification or limit and offset in listArticles, are
 * left out of the URL.
 */
package com.obberel.ilrtimer.data.network

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * Retrofit interface for the backend API.
 *
 * Paths are relative to the base URL.
 */
interface ApiService {

    // ─────────────────────────────── Health ───────────────────────────────

    /** `GET /health`. */
    @GET("health")
    suspend fun health(): Map<String, Any?>

    // ─────────────────────────────── Auth ─────────────────────────────────

    /** `POST /auth/google-login`. */
    @POST("auth/google-login")
    suspend fun googleLogin(@Body req: GoogleLoginRequest): AuthEnvelope

    /** `POST /auth/login` — email + password login. */
    @POST("auth/login")
    suspend fun login(@Body req: EmailLoginRequest): AuthEnvelope

    /** `POST /auth/register` — email + password registration. */
    @POST("auth/register")
    suspend fun register(@Body req: EmailRegisterRequest): AuthEnvelope

    /** `POST /auth/forgot-password` */
    @POST("auth/forgot-password")
    suspend fun forgotPassword(@Body req: ForgotPasswordRequest): SimpleEnvelope

    /** `POST /auth/verify-reset-code` */
    @POST("auth/verify-reset-code")
    suspend fun verifyResetCode(@Body req: VerifyResetCodeRequest): SimpleEnvelope

    /** `POST /auth/reset-password` */
    @POST("auth/reset-password")
    suspend fun resetPassword(@Body req: ResetPasswordRequest): SimpleEnvelope

    /** `POST /auth/send-email-verification` */
    @POST("auth/send-email-verification")
    suspend fun sendEmailVerification(@Body req: SendEmailVerificationRequest): SimpleEnvelope

    /** `POST /auth/resend-email-verification` — the e-mail code again; answers as a sign-in does. */
    @POST("auth/resend-email-verification")
    suspend fun resendEmailVerification(@Query("email") email: String, @Query("preferredLanguage") language: String?): AuthEnvelope

    /** `POST /auth/verify-email` */
    @POST("auth/verify-email")
    suspend fun verifyEmail(@Body req: VerifyEmailRequest): AuthEnvelope

    /** `PUT /auth/profile` */
    @PUT("auth/profile")
    suspend fun updateAuthProfile(@Body req: UpdateProfileRequest): AuthEnvelope

    /** `GET /auth/me` — fetch the current user. */
    @GET("auth/me")
    suspend fun me(): AuthEnvelope

    /** `POST /auth/apple-login` */
    @POST("auth/apple-login")
    suspend fun appleLogin(@Body req: AppleLoginRequest): AuthEnvelope

    /** `POST /auth/irl-apple-login` */
    @POST("auth/irl-apple-login")
    suspend fun irlAppleLogin(@Body req: AppleLoginRequest): AuthEnvelope

    /** `POST /auth/phone-register` */
    @POST("auth/phone-register")
    suspend fun phoneRegister(@Body req: PhoneRegisterRequest): AuthEnvelope

    /** `POST /auth/phone-verify-smart` */
    @POST("auth/phone-verify-smart")
    suspend fun phoneVerifySmart(@Body req: PhoneVerifySmartRequest): AuthEnvelope

    /** `POST /auth/phone-password-login` — login with phone + password. */
    @POST("auth/phone-password-login")
    suspend fun phonePasswordLogin(@Body req: PhonePasswordLoginRequest): AuthEnvelope

    /** `POST /auth/signup` */
    @POST("auth/signup")
    suspend fun signup(@Body req: EmailRegisterRequest): AuthEnvelope

    /** `POST /auth/signin` */
    @POST("auth/signin")
    suspend fun signin(@Body req: EmailLoginRequest): AuthEnvelope

    /** `POST /auth/send-sms` */
    @POST("auth/send-sms")
    suspend fun sendSms(@Body req: PhoneSendSmsRequest): SimpleEnvelope

    /** `POST /auth/phone-login` */
    @POST("auth/phone-login")
    suspend fun phoneLogin(@Body req: PhoneLoginRequest): AuthEnvelope

    /** `DELETE /auth/delete-account` */
    @DELETE("auth/delete-account")
    suspend fun deleteAccount(): SimpleEnvelope

    /** `POST /auth/update-language` */
    @POST("auth/update-language")
    suspend fun updateLanguage(@Body req: UpdateLanguageRequest): SimpleEnvelope

    /** `GET /auth/user-language` */
    @GET("auth/user-language")
    suspend fun userLanguage(): SimpleEnvelope

    // ───────────────────────────── User profile ───────────────────────────

    /** `GET /user/profile` */
    @GET("user/profile")
    suspend fun getUserProfile(): UserProfileEnvelope

    /** `PUT /user/profile` */
    @PUT("user/profile")
    suspend fun updateUserProfile(@Body req: UpdateProfileRequest): UserProfileEnvelope

    /** `GET /user/notification-preferences` */
    @GET("user/notification-preferences")
    suspend fun getUserNotificationPrefs(): NotificationPrefsEnvelope

    /** `PUT /user/notification-preferences` */
    @PUT("user/notification-preferences")
    suspend fun updateUserNotificationPrefs(@Body req: NotificationPreferences): NotificationPrefsEnvelope

    /** `POST /user/device-token` */
    @POST("user/device-token")
    suspend fun registerDeviceToken(@Body req: RegisterDeviceTokenRequest): SimpleEnvelope

    // ─────────────────────────── ILR calculations ─────────────────────────

    @GET("ilr/calculations")
    suspend fun listCalculations(): IlrCalculationListEnvelope

    /**
     * Sends the full calculation DTO as the JSON body to the collection path; unlike
     * listCalculations, the reply is read as a single-calculation envelope, so one record comes
     * back rather than a list.
     */
    @POST("ilr/calculations")
    suspend fun saveCalculation(@Body req: IlrCalculationDto): IlrCalculationEnvelope

    /**
     * The id is inserted as one path segment and URL-encoded by Retrofit, since the encoded flag
     * is not set, so a slash in the id cannot reach a different path. The body is the same DTO
     * type saveCalculation sends, and the reply is again a single-calculation envelope.
     */
    @PUT("ilr/calculations/{id}")
    suspend fun updateCalculation(
        @Path("id") id: String,
        @Body req: IlrCalculationDto,
    ): IlrCalculationEnvelope

    /**
     * Deletes by path id and returns only the generic SimpleEnvelope, so the reply carries no
     * calculation data and does not refresh any list the caller holds.
     */
    @DELETE("ilr/calculations/{id}")
    suspend fun deleteCalculation(@Path("id") id: String): SimpleEnvelope

    @POST("ilr/calculations/{id}/append-travel")
    suspend fun appendTravel(
        @Path("id") id: String,
        @Body req: Map<String, @JvmSuppressWildcards Any?>,
    ): IlrCalculationEnvelope

    @GET("ilr/calculations/{id}/export-pdf")
    @Streaming
    suspend fun exportCalculationPdf(
        @Path("id") id: String,
        @Query("email") email: String,
        @Query("lang") lang: String,
    ): retrofit2.Response<okhttp3.ResponseBody>

    // ─────────────────────────── ILR user data ────────────────────────────

    /** `GET /ilr/user-data` */
    @GET("ilr/user-data")
    suspend fun getUserData(): IlrUserDataEnvelope

    /** `PUT /ilr/grant-date` */
    @PUT("ilr/grant-date")
    suspend fun saveIlrGrantDate(@Body req: IlrGrantDateRequest): IlrUserDataEnvelope

    /** `POST /ilr/user-data` */
    @POST("ilr/user-data")
    suspend fun saveUserData(@Body req: IlrUserDataDto): IlrUserDataEnvelope

    // ─────────────────────────── ILR saved records ────────────────────────

    @GET("ilr/saved-records")
    suspend fun getSavedRecords(): SavedRecordsEnvelope

    /**
     * A PUT that carries the whole set of records in one request body; the reply uses the same
     * envelope type as getSavedRecords, so it is parsed exactly as a fetch is.
     */
    @PUT("ilr/saved-records")
    suspend fun syncSavedRecords(@Body req: SyncSavedRecordsRequest): SavedRecordsEnvelope

    // ───────────────────────── Family sharing ─────────────────────────────

    /** `GET /family/profiles` */
    @GET("family/profiles")
    suspend fun listFamilyProfiles(): FamilyProfileListEnvelope

    /** `GET /family/profiles/{id}` */
    @GET("family/profiles/{id}")
    suspend fun getFamilyProfile(@Path("id") id: String): FamilyProfileEnvelope

    /** `POST /family/profiles` */
    @POST("family/profiles")
    suspend fun createFamilyProfile(@Body req: CreateFamilyProfileRequest): FamilyProfileEnvelope

    /** `PUT /family/profiles/{id}` */
    @PUT("family/profiles/{id}")
    suspend fun updateFamilyProfile(
        @Path("id") id: String,
        @Body req: CreateFamilyProfileRequest,
    ): FamilyProfileEnvelope

    /** `POST /family/profiles/{id}/claim` */
    @POST("family/profiles/{id}/claim")
    suspend fun claimFamilyProfile(@Path("id") id: String): FamilyProfileEnvelope

    /** `POST /family/profiles/{id}/reject-claim` */
    @POST("family/profiles/{id}/reject-claim")
    suspend fun rejectFamilyProfileClaim(@Path("id") id: String): SimpleEnvelope

    /** `DELETE /family/profiles/{id}` */
    @DELETE("family/profiles/{id}")
    suspend fun deleteFamilyProfile(@Path("id") id: String): SimpleEnvelope

    /** `POST /family/profiles/{id}/share` */
    @POST("family/profiles/{id}/share")
    suspend fun shareFamilyProfile(
        @Path("id") id: String,
        @Body req: FamilyShareInviteRequest,
    ): FamilyShareEnvelope

    /** `POST /family/profiles/{id}/trips` */
    @POST("family/profiles/{id}/trips")
    suspend fun addFamilyTrip(
        @Path("id") id: String,
        @Body req: CreateFamilyTripRequest,
    ): FamilyTripEnvelope

    /** `PUT /family/profiles/{id}/trips/{tripId}` */
    @PUT("family/profiles/{id}/trips/{tripId}")
    suspend fun updateFamilyTrip(
        @Path("id") id: String,
        @Path("tripId") tripId: String,
        @Body req: CreateFamilyTripRequest,
    ): FamilyTripEnvelope

    /** `DELETE /family/profiles/{id}/trips/{tripId}` */
    @DELETE("family/profiles/{id}/trips/{tripId}")
    suspend fun deleteFamilyTrip(
        @Path("id") id: String,
        @Path("tripId") tripId: String,
    ): SimpleEnvelope

    /** `GET /family/requests/incoming` */
    @GET("family/requests/incoming")
    suspend fun incomingRequests(): FamilyShareListEnvelope

    /** `GET /family/requests/outgoing` */
    @GET("family/requests/outgoing")
    suspend fun outgoingRequests(): FamilyShareListEnvelope

    /** `POST /family/requests/{id}/respond` */
    @POST("family/requests/{id}/respond")
    suspend fun respondShareRequest(
        @Path("id") id: String,
        @Body req: FamilyShareRespondRequest,
    ): FamilyShareEnvelope

    /** `DELETE /family/requests/{id}` */
    @DELETE("family/requests/{id}")
    suspend fun deleteShareRequest(@Path("id") id: String): SimpleEnvelope

    // ───────────────────────── Blog / content ─────────────────────────────

    /** `GET /blog/articles` — query `locale`, `category`, `limit`, `offset`. */
    @GET("blog/articles")
    suspend fun listArticles(
        @Query("locale") locale: String,
        @Query("category") category: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
    ): BlogArticlesEnvelope

    /** `GET /blog/articles/{slug-or-id}` — query `locale`. */
    @GET("blog/articles/{slugOrId}")
    suspend fun getArticle(
        @Path("slugOrId") slugOrId: String,
        @Query("locale") locale: String,
    ): BlogArticleEnvelope

    /** `GET /blog/locales` */
    @GET("blog/locales")
    suspend fun blogLocales(): BlogLocalesEnvelope

    // ───────────────────────────── Feedback ────────────────────────────────

    /** `POST /ilr/feedback` */
    @POST("ilr/feedback")
    suspend fun feedback(@Body req: FeedbackRequest): SimpleEnvelope

    // ─────────────────────────── ILR extras ────────────────────────────────

    /** `GET /ilr/notification-preferences` — a different path from /user/notification-preferences. */
    @GET("ilr/notification-preferences")
    suspend fun getIlrNotificationPrefs(): NotificationPrefsEnvelope

    /** `PUT /ilr/notification-preferences` — same body as user prefs. */
    @PUT("ilr/notification-preferences")
    suspend fun updateIlrNotificationPrefs(@Body req: NotificationPreferences): NotificationPrefsEnvelope

    /** `POST /ilr/legal-inquiry` */
    @POST("ilr/legal-inquiry")
    suspend fun legalInquiry(@Body req: LegalInquiryRequest): LegalInquiryResponse
}
