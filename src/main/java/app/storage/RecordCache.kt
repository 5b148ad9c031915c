/*
 * Stores visa records, travel records and local calculations in one private preferences file, each
 * list under its own key. The constructor builds one Moshi instance and one list adapter per DTO
 * type. Each getter decodes its key with the matching adapter. Each saver encodes the whole list
 * and replaces whatever was stored before, so callers read, change and save the full list.
 */
package app.storage

import android.content.Context
import android.content.SharedPreferences
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.data.network.IlrCalculationDto
import com.obberel.ilrtimer.data.network.TravelRecordDto
import com.obberel.ilrtimer.data.network.VisaRecordDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * `SharedPreferences`-backed cache for the three record lists (visa, travel,
 * local calculations), each stored as JSON through a Moshi adapter.
 * Unreadable or missing entries read back as an empty list.
 */
class RecordCache(app: ILRApp) {
    val prefs: SharedPreferences =
        app.applicationContext.getSharedPreferences(
            "ilr_records_cache", Context.MODE_PRIVATE,
        )

    private val visaRecordsAdapter: JsonAdapter<List<VisaRecordDto>>
    private val travelRecordsAdapter: JsonAdapter<List<TravelRecordDto>>
    private val calculationsAdapter: JsonAdapter<List<IlrCalculationDto>>

    /**
     * Each adapter is built for a parameterized list type, so Moshi reads a JSON array into a list
     * of that DTO. The Kotlin reflection factory lets Moshi build the DTO adapters without
     * generated code.
     */
    init {
        val moshi: Moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

        visaRecordsAdapter =
            moshi.adapter(
                Types.newParameterizedType(MutableList::class.java, VisaRecordDto::class.java),
            )
        travelRecordsAdapter =
            moshi.adapter(
                Types.newParameterizedType(MutableList::class.java, TravelRecordDto::class.java),
            )
        calculationsAdapter =
            moshi.adapter(
                Types.newParameterizedType(MutableList::class.java, IlrCalculationDto::class.java),
            )
    }

    /**
     * A JSON literal null (fromJson returns null) and a parse exception both end in emptyList, so
     * a corrupt entry looks the same as an empty or missing one.
     */
    fun getCalculations(): List<IlrCalculationDto> =
        prefs.getString("local_ilr_calculations", null)
            ?.let { raw -> runCatching { calculationsAdapter.fromJson(raw) }.getOrNull() }
            ?: emptyList()

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * read right after this call already sees the new list.
     */
    fun saveCalculations(list: List<IlrCalculationDto>) {
        prefs.edit().putString("local_ilr_calculations", calculationsAdapter.toJson(list)).apply()
    }

    fun getTravelRecords(): List<TravelRecordDto> =
        prefs.getString("saved_travel_records", null)
            ?.let { raw -> runCatching { travelRecordsAdapter.fromJson(raw) }.getOrNull() }
            ?: emptyList()

    fun saveTravelRecords(list: List<TravelRecordDto>) {
        prefs.edit().putString("saved_travel_records", travelRecordsAdapter.toJson(list)).apply()
    }

    fun getVisaRecords(): List<VisaRecordDto> =
        prefs.getString("saved_visa_records", null)
            ?.let { raw -> runCatching { visaRecordsAdapter.fromJson(raw) }.getOrNull() }
            ?: emptyList()

    fun saveVisaRecords(list: List<VisaRecordDto>) {
        prefs.edit().putString("saved_visa_records", visaRecordsAdapter.toJson(list)).apply()
    }
}
