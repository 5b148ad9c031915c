package com.obberel.ilrtimer.data.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface for the Life in the UK practice API.
 *
 * Paths are relative to the base URL. `lang` is left out for English content. `mode` is one of
 * "random", "sequential", "unseenOnly", "wrong", "mistake" or "favorites"; null takes every question.
 */
interface LiukApiService {

    /** `GET /liuk/meta` — chapters, sets, total, languages and the exam rules. */
    @GET("liuk/meta")
    suspend fun meta(): LiukMetaEnvelope

    /** `GET /liuk/questions/count` */
    @GET("liuk/questions/count")
    suspend fun count(
        @Query("chapter") chapter: Int?,
        @Query("setNo") setNo: Int?,
        @Query("mode") mode: String?,
    ): LiukCountEnvelope

    /** `GET /liuk/questions` — a practice batch, or with `ids` ("12,7,30") those questions in that order. */
    @GET("liuk/questions")
    suspend fun questions(
        @Query("limit") limit: Int?,
        @Query("chapter") chapter: Int?,
        @Query("setNo") setNo: Int?,
        @Query("mode") mode: String?,
        @Query("lang") lang: String?,
        @Query("ids") ids: String? = null,
    ): LiukQuestionsEnvelope

    /** `GET /liuk/review/{type}` — "wrong" or "favorites", page by page. */
    @GET("liuk/review/{type}")
    suspend fun review(
        @Path("type") type: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int?,
        @Query("lang") lang: String?,
    ): LiukPagedQuestionsEnvelope

    /** `GET /liuk/sets` — each set with the user's progress. */
    @GET("liuk/sets")
    suspend fun sets(): LiukSetsEnvelope

    /** `GET /liuk/stats` */
    @GET("liuk/stats")
    suspend fun stats(): LiukStatsEnvelope

    /** `POST /liuk/answers` */
    @POST("liuk/answers")
    suspend fun submitAnswer(@Body req: LiukSubmitRequest): LiukSubmitEnvelope

    /** `POST /liuk/favorites` — action "add" or "remove". */
    @POST("liuk/favorites")
    suspend fun favorite(@Body req: LiukFavoriteRequest): SimpleEnvelope

    /** `POST /liuk/mock/start` — setNo null draws from the whole bank. */
    @POST("liuk/mock/start")
    suspend fun startMock(@Body req: LiukMockStartRequest): LiukMockStartEnvelope

    /** `POST /liuk/mock/{examId}/answers` */
    @POST("liuk/mock/{examId}/answers")
    suspend fun answerMock(
        @Path("examId") examId: String,
        @Body req: LiukMockAnswerRequest,
    ): SimpleEnvelope

    /** `POST /liuk/mock/{examId}/complete` */
    @POST("liuk/mock/{examId}/complete")
    suspend fun completeMock(
        @Path("examId") examId: String,
        @Body req: LiukMockCompleteRequest,
    ): LiukMockResultEnvelope

    /** `GET /liuk/mock/history` */
    @GET("liuk/mock/history")
    suspend fun mockHistory(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
    ): LiukMockHistoryEnvelope

    /** `GET /liuk/mock/{examId}` — the exam with its questions, answers and correct answers. */
    @GET("liuk/mock/{examId}")
    suspend fun mockDetail(
        @Path("examId") examId: String,
        @Query("lang") lang: String?,
    ): LiukMockDetailEnvelope
}
