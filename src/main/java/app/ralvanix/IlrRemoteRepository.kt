/*
 * Keeps calculations, visa records and travel records both in a local RecordCache and on the
 * server through ApiService, and decides per call which side to use based on whether SessionReader
 * returns an access token from dependencies.dataFlowSlot1. Calculations go to the server when
 * signed in and to the cache when signed out or when the save request fails; visa and travel
 * records are always written to the cache first and then pushed to the server as whole lists.
 * Reads of visa and travel records come only from the cache, which syncRecords refreshes from the
 * server. Calls for preferences, grant date, inquiries and exports either convert failures with
 * toErrorResult and rethrow them or return defaults.
 */
package app.ralvanix

import app.ilr.toCalculationInput
import app.ilr.toCalculationResultDto
import app.ilr.toIlrCalculationDto
import app.ilr.toTravelRecord
import app.ilr.toTravelRecordDto
import app.ilr.toVisaRecord
import app.ilr.toVisaRecordDto
import app.network.ApiException
import app.network.toErrorResult
import app.session.SessionReader
import app.storage.RecordCache
import app.storage.SettingsStore
import calculator.model.CalculationResult
import calculator.model.ILRCalculationRecord
import calculator.model.TravelRecord
import calculator.model.VisaRecord
import com.obberel.ilrtimer.data.network.ApiService
import com.obberel.ilrtimer.data.network.IlrCalculationDto
import com.obberel.ilrtimer.data.network.IlrGrantDateRequest
import com.obberel.ilrtimer.data.network.LegalInquiryRequest
import com.obberel.ilrtimer.data.network.NotificationPreferences
import com.obberel.ilrtimer.data.network.SyncSavedRecordsRequest
import com.obberel.ilrtimer.data.network.TravelRecordDto
import com.obberel.ilrtimer.data.network.VisaRecordDto
import com.obberel.ilrtimer.domain.model.ILRRoute
import kotlinx.datetime.LocalDate
import okhttp3.ResponseBody
import retrofit2.Response
import java.util.UUID

class IlrRemoteRepository(
    private val apiService: ApiService,
    private val dependencies: SettingsStore,
    private val localStore: RecordCache,
) {
    /**
     * Replaces the cached visa and travel lists with the server copies; calculations are not
     * touched here, and any failure, including a missing token, leaves the cache as it was.
     */
    suspend fun syncRecords() {
        val token = SessionReader.readAccessToken(dependencies.dataFlowSlot1)
        if (token.isNullOrEmpty()) return
        try {
            val saved = apiService.getSavedRecords()
            localStore.saveVisaRecords(saved.data.savedVisaRecords)
            localStore.saveTravelRecords(saved.data.savedTravelRecords)
        } catch (_: Throwable) {
            // Keep local data.
        }
    }

    /**
     * Merges server and cached calculations, with the server copy winning on an id clash: server
     * A, B plus cached B, C gives A, server B, C, sorted newest createdAt first. Entries whose
     * conversion yields null are dropped, and a failed or signed-out request simply yields only
     * the cached list.
     */
    suspend fun getSavedCalculations(): List<calculator.model.ILRCalculationRecord> {
        val token = SessionReader.readAccessToken(dependencies.dataFlowSlot1)
        val fromApi = if (!token.isNullOrEmpty()) {
            try {
                apiService.listCalculations().data.mapNotNull(IlrCalculationDto::toCalculationInput)
            } catch (_: Throwable) {
                emptyList()
            }
        } else {
            emptyList()
        }
        val local = localStore.getCalculations().mapNotNull(IlrCalculationDto::toCalculationInput)
        // These are the server ids, used to skip cached duplicates.
        val localIds = fromApi.map { it.id }.toSet()
        return (fromApi + local.filter { it.id !in localIds }).sortedByDescending { it.createdAt }
    }

    suspend fun saveCalculation(
        name: String,
        route: ILRRoute,
        visaRecords: List<VisaRecord>,
        travelRecords: List<TravelRecord>,
        result: CalculationResult?,
    ): String {
        val token = SessionReader.readAccessToken(dependencies.dataFlowSlot1)
        // A random id is made up front so that both the cached copy and the fallback return value
        // have an id.
        val localId = UUID.randomUUID().toString()
        val dto = IlrCalculationDto(
            id = localId,
            calculationName = name,
            route = route.serverValue,
            visaRecords = visaRecords.map(VisaRecord::toVisaRecordDto),
            travelRecords = travelRecords.map(TravelRecord::toTravelRecordDto),
            result = result?.toCalculationResultDto(),
            isAnonymous = token.isNullOrEmpty(),
        )
        // When signed out, the calculation is only cached, and isAnonymous was set to true
        // above.
        if (token.isNullOrEmpty()) {
            storeCalculationLocally(dto)
            return localId
        }
        return try {
            val response = apiService.saveCalculation(dto)
            // This exception is caught just below, so a reply without an id also ends in the local
            // fallback rather than reaching the caller.
            response.data?.id ?: throw ApiException(0, response.message ?: "保存失败")
        } catch (_: Throwable) {
            // Fall back to the local copy when the server does not accept it.
            storeCalculationLocally(dto)
            localId
        }
    }

    /**
     * Signed out, the cached entry with the same id is replaced in place, or appended if none
     * exists, and the input is returned as is. Signed in, the server's reply is converted and
     * returned, giving null when it has no data; errors are rethrown via toErrorResult and the
     * cache is not updated.
     */
    suspend fun updateCalculation(calculation: ILRCalculationRecord): ILRCalculationRecord? {
        val token = SessionReader.readAccessToken(dependencies.dataFlowSlot1)
        val dto = calculation.toIlrCalculationDto()
        if (token.isNullOrEmpty()) {
            val existing = localStore.getCalculations().toMutableList()
            val index = existing.indexOfFirst { it.id == calculation.id }
            if (index >= 0) existing[index] = dto else existing.add(dto)
            localStore.saveCalculations(existing)
            return calculation
        }
        return try {
            val response = apiService.updateCalculation(calculation.id, dto)
            response.data?.let(IlrCalculationDto::toCalculationInput)
        } catch (error: Throwable) {
            throw error.toErrorResult()
        }
    }

    /**
     * Signed out, it returns null when no cached calculation has calculationId; otherwise any
     * travel with the same id is removed, the new one is appended at the end, and the stored
     * result is replaced.
     */
    suspend fun appendTravelToCalculation(
        calculationId: String,
        travel: TravelRecord,
        result: CalculationResult,
    ): ILRCalculationRecord? {
        val token = SessionReader.readAccessToken(dependencies.dataFlowSlot1)
        if (token.isNullOrEmpty()) {
            val existing = localStore.getCalculations().toMutableList()
            val index = existing.indexOfFirst { it.id == calculationId }
            if (index < 0) return null
            val item = existing[index]
            existing[index] = item.copy(
                travelRecords = item.travelRecords
                    .filterNot { it.id == travel.id } + travel.toTravelRecordDto(),
                result = result.toCalculationResultDto(),
            )
            localStore.saveCalculations(existing)
            // Returns the converted updated entry, which may be null if the conversion fails.
            return existing[index].toCalculationInput()
        }
        return try {
            // The server receives the travel and result as a two-key map rather than a whole
            // calculation DTO.
            val body = mapOf(
                "travel" to travel.toTravelRecordDto(),
                "result" to result.toCalculationResultDto(),
            )
            val response = apiService.appendTravel(calculationId, body)
            response.data?.let(IlrCalculationDto::toCalculationInput)
        } catch (error: Throwable) {
            throw error.toErrorResult()
        }
    }

    /**
     * The server delete is tried only when signed in, but the cached entry is removed in every
     * case, even when signed in.
     */
    suspend fun deleteCalculation(id: String) {
        val token = SessionReader.readAccessToken(dependencies.dataFlowSlot1)
        if (!token.isNullOrEmpty()) {
            try {
                apiService.deleteCalculation(id)
            } catch (_: Throwable) {
                // The local copy is removed regardless.
            }
        }
        localStore.saveCalculations(localStore.getCalculations().filterNot { it.id == id }.toMutableList())
    }

    /**
     * Replace-by-id: the old entry is dropped and the new one appended at the end, so saving an
     * existing record moves it last. The cache is written before the network call, so the local
     * change stays even if the sync fails.
     */
    suspend fun saveVisaRecord(record: VisaRecord) {
        val records = localStore.getVisaRecords().filterNot { it.id == record.id }.toMutableList()
        records += record.toVisaRecordDto()
        localStore.saveVisaRecords(records)
        val token = SessionReader.readAccessToken(dependencies.dataFlowSlot1)
        if (!token.isNullOrEmpty()) {
            try {
                // Sends the full visa list; the travel field is null so this request carries no
                // travel list.
                apiService.syncSavedRecords(SyncSavedRecordsRequest(savedVisaRecords = records, savedTravelRecords = null))
            } catch (_: Throwable) {
                // Keep local data.
            }
        }
    }

    /**
     * Removes by id from the cache, then pushes the remaining visa list; an unknown id leaves the
     * list unchanged but is still synced.
     */
    suspend fun deleteVisaRecord(id: String) {
        val records = localStore.getVisaRecords().filterNot { it.id == id }
        localStore.saveVisaRecords(records)
        val token = SessionReader.readAccessToken(dependencies.dataFlowSlot1)
        if (!token.isNullOrEmpty()) {
            try {
                apiService.syncSavedRecords(SyncSavedRecordsRequest(savedVisaRecords = records, savedTravelRecords = null))
            } catch (_: Throwable) {
                // Keep local data.
            }
        }
    }

    /**
     * Same replace-by-id and cache-first order as saveVisaRecord, applied to travel records.
     */
    suspend fun saveTravelRecord(record: TravelRecord) {
        val records = localStore.getTravelRecords().filterNot { it.id == record.id }.toMutableList()
        records += record.toTravelRecordDto()
        localStore.saveTravelRecords(records)
        val token = SessionReader.readAccessToken(dependencies.dataFlowSlot1)
        if (!token.isNullOrEmpty()) {
            try {
                apiService.syncSavedRecords(SyncSavedRecordsRequest(savedVisaRecords = null, savedTravelRecords = records))
            } catch (_: Throwable) {
                // Keep local data.
            }
        }
    }

    /**
     * Removes by id from the cache, then pushes the remaining travel list, with the visa field
     * left null.
     */
    suspend fun deleteTravelRecord(id: String) {
        val records = localStore.getTravelRecords().filterNot { it.id == id }
        localStore.saveTravelRecords(records)
        val token = SessionReader.readAccessToken(dependencies.dataFlowSlot1)
        if (!token.isNullOrEmpty()) {
            try {
                apiService.syncSavedRecords(SyncSavedRecordsRequest(savedVisaRecords = null, savedTravelRecords = records))
            } catch (_: Throwable) {
                // Keep local data.
            }
        }
    }

    /**
     * Reads only the cache; entries whose conversion yields null are skipped.
     */
    fun getVisaRecords(): List<VisaRecord> = localStore.getVisaRecords().mapNotNull(VisaRecordDto::toVisaRecord)

    fun getTravelRecords(): List<TravelRecord> = localStore.getTravelRecords().mapNotNull(TravelRecordDto::toTravelRecord)

    /**
     * Returns the server's message text; failures are converted and rethrown.
     */
    suspend fun submitLegalInquiry(request: LegalInquiryRequest): String? {
        return try {
            apiService.legalInquiry(request).message
        } catch (error: Throwable) {
            throw error.toErrorResult()
        }
    }

    /**
     * A failed request yields default preferences, but a successful reply with no data yields
     * null.
     */
    suspend fun getNotificationPreferences(): NotificationPreferences? {
        return try {
            apiService.getIlrNotificationPrefs().data
        } catch (_: Throwable) {
            NotificationPreferences()
        }
    }

    suspend fun updateNotificationPreferences(preferences: NotificationPreferences): NotificationPreferences? {
        return try {
            apiService.updateIlrNotificationPrefs(preferences).data
        } catch (error: Throwable) {
            throw error.toErrorResult()
        }
    }

    /**
     * Returns null and false when signed out or on any failure. Only the first ten characters of
     * the grant date are parsed, so a date-time string is cut to its date part; an unparsable
     * value gives a null date while the spouse flag is still returned, defaulting to false.
     */
    suspend fun getGrantDateSettings(): Pair<LocalDate?, Boolean> {
        val token = SessionReader.readAccessToken(dependencies.dataFlowSlot1)
        if (token.isNullOrEmpty()) return null to false
        return try {
            val data = apiService.getUserData().data
            data?.ilrGrantDate
                ?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
                .let { it to (data?.isSpouseOfBritish ?: false) }
        } catch (_: Throwable) {
            null to false
        }
    }

    /**
     * Signed out, it throws a 401 ApiException before any request is sent. A null date is sent as
     * null rather than as text.
     */
    suspend fun setGrantDate(ilrGrantDate: LocalDate?, isSpouseOfBritish: Boolean?): Pair<LocalDate?, Boolean> {
        val token = SessionReader.readAccessToken(dependencies.dataFlowSlot1)
        if (token.isNullOrEmpty()) {
            throw ApiException(401, "请先登录后再设置永居日期")
        }
        return try {
            val data = apiService.saveIlrGrantDate(
                IlrGrantDateRequest(
                    ilrGrantDate = ilrGrantDate?.toString(),
                    isSpouseOfBritish = isSpouseOfBritish,
                ),
            ).data
            // The reply is parsed the same way as in getGrantDateSettings.
            data?.ilrGrantDate
                ?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
                .let { it to (data?.isSpouseOfBritish ?: false) }
        } catch (error: Throwable) {
            throw error.toErrorResult()
        }
    }

    /**
     * Returns the raw Retrofit response so the caller handles the body and status itself; only
     * thrown errors are converted.
     */
    suspend fun exportCalculationPdf(calculationId: String, email: String, language: String): Response<ResponseBody> {
        return try {
            apiService.exportCalculationPdf(
                id = calculationId,
                email = email,
                lang = language,
            )
        } catch (error: Throwable) {
            throw error.toErrorResult()
        }
    }

    suspend fun exportCalculationReport(calculationId: String, email: String, language: String): Response<ResponseBody> {
        return try {
            // Uses the same endpoint as exportCalculationPdf.
            apiService.exportCalculationPdf(
                id = calculationId,
                email = email,
                lang = language,
            )
        } catch (error: Throwable) {
            throw error.toErrorResult()
        }
    }

    /**
     * Replace-by-id on the cached calculations, so saving the same id twice keeps one entry, moved
     * to the end.
     */
    private fun storeCalculationLocally(calculation: IlrCalculationDto) {
        val list = localStore.getCalculations().filterNot { it.id == calculation.id }.toMutableList()
        list += calculation
        localStore.saveCalculations(list)
    }
}
