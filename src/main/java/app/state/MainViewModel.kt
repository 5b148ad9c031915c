package app.state

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.ilr.DateFormats
import app.ralvanix.AuthRepository
import app.ralvanix.IlrRemoteRepository
import app.storage.PreferenceStore
import calculator.model.AppLanguageMatcher
import calculator.model.TravelRecord
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.domain.model.AppLanguage
import di.AppContainer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.data.repository.ExportSuspendTask
import calculator.model.VisaRecord
import kotlinx.datetime.LocalDate
import visa.residence.IlrEligibility

class MainViewModel(
    @JvmField internal val authRepo: AuthRepository,
    internal val ilrRepo: IlrRemoteRepository,
    internal val dataSource: AppContainer
) : ViewModel() {

    /**
     * Arguments are positional, so their order must follow AppUiState's constructor; language
     * starts as Chinese.
     */
    @JvmField internal val mutableState = MutableStateFlow(
        AppUiState(
            false,
            null,
            AppLanguage.Chinese,
            false,
            emptyList(),
            emptyList(),
            emptyList(),
            null,
            true,
            false,
            null,
            null,
            false
        )
    )

    val uiState: StateFlow<AppUiState> = mutableState.asStateFlow()

    internal val _uiState get() = mutableState

    internal val dependencies get() = dataSource

    companion object {
        /** The name the activity and the routes ask for it by. */
        val Factory: ViewModelProvider.Factory get() = viewModelFactory

        val viewModelFactory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                val app = (this[APPLICATION_KEY] as ILRApp)
                MainViewModel(
                    authRepo = app.container.authRepository,
                    ilrRepo = app.container.calculatorRepository,
                    dataSource = app.container
                )
            }
        }
    }

    /**
     * Each load and collect runs in its own coroutine, so one suspended call never holds up the
     * others.
     */
    init {
        viewModelScope.launch { collectCoroutine(this@MainViewModel, 0) }
        viewModelScope.launch { collectCoroutine(this@MainViewModel, 1) }
        viewModelScope.launch { collectCoroutine(this@MainViewModel, 2) }
        viewModelScope.launch { loadCoroutine(this@MainViewModel, 0) }
        viewModelScope.launch { collectCoroutine(this@MainViewModel, 3) }
    }

    suspend fun fetchTravels() {
        // 拉取失败时保持当前状态不变。
        runCatching { ilrRepo.getSavedCalculations() }
            .onSuccess { calculations ->
                mutableState.value = mutableState.value.copy(calculationHistory = calculations)
            }
    }

    /**
     * Without runCatching, a failure reaches the caller and the state is left as it was.
     */
    suspend fun loadGrantDate() {
        val (grantDate, isSpouseOfBritish) = ilrRepo.getGrantDateSettings()
        mutableState.value = mutableState.value.copy(
            ilrGrantDate = grantDate,
            isSpouseOfBritish = isSpouseOfBritish
        )
    }

    /**
     * Sync runs before the reads so both lists come from synced data; if sync throws, the state is
     * untouched.
     */
    suspend fun refreshRecords() {
        ilrRepo.syncRecords()
        mutableState.value = mutableState.value.copy(
            savedVisaRecords = ilrRepo.getVisaRecords(),
            savedTravelRecords = ilrRepo.getTravelRecords()
        )
    }

    /** The name the user loads (LoadUserCoroutine, ClearAppDataCoroutine) call it by. */
    suspend fun refreshAllTravels() = refreshRecords()

    suspend fun fetchCloudCalculationHistory() = fetchTravels()

    suspend fun loadCalculations() = fetchTravels()

    fun refreshTravels() {
        viewModelScope.launch { fetchTravels() }
    }

    /**
     * Puts the stored countdown calculation back as the pinned one (the user load dropped it from the state), then
     * loads the grant date the server keeps for the user.
     */
    suspend fun fetchCloudPinnedId() {
        val pinnedId = dataSource.preferenceStore.countdownCalculationId.first()
        mutableState.value = mutableState.value.copy(pinnedCalculationId = pinnedId)
        loadGrantDate()
    }

    /**
     * Saves the ILR grant date and spouse flag; [onResult] gets null on success or the error text.
     */
    fun saveEntryDate(date: LocalDate?, isSpouseOfBritish: Boolean, onResult: (String?) -> Unit) {
        viewModelScope.launch {
            try {
                val (grantDate, spouse) = ilrRepo.setGrantDate(date, isSpouseOfBritish)
                mutableState.value = mutableState.value.copy(ilrGrantDate = grantDate, isSpouseOfBritish = spouse)
                onResult(null)
            } catch (e: Throwable) {
                onResult(e.message ?: "保存失败")
            }
        }
    }

    fun loadSelectedDate() {
        viewModelScope.launch { loadCoroutine(this@MainViewModel, 2) }
    }

    fun loadTags() {
        viewModelScope.launch { loadCoroutine(this@MainViewModel, 3) }
    }

    // The resume frames LoadSelectedDateContinuation and LoadTagsContinuation call these: each starts its load.
    fun loadSelectedDate(continuation: Continuation<*>): Any = loadSelectedDate()

    fun loadTags(continuation: Continuation<*>): Any = loadTags()

    fun applySystemLanguage(systemTags: List<String>) {
        viewModelScope.launch {
            // A chosen language is kept; until the picker's choice the system's is only the default.
            if (dataSource.settingsStore.hasCompletedLanguageSelectionFlow.first()) return@launch
            // 跟随系统语言：清空应用级语言设置，再按系统语言标签选出应用语言并保存。
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
            val picked = AppLanguageMatcher.fromSystemTags(systemTags)
            // The remote update runs only after the edit has succeeded.
            dataSource.preferenceStore.dataStore.edit { it[PreferenceStore.LANGUAGE_KEY] = picked.code }
            authRepo.updateLanguage(picked.code)
        }
    }

    fun setFlag(flag: Boolean) {
        // The state takes the flag at once, so an addTravel right after it sees the value just set.
        mutableState.value = mutableState.value.copy(autoAddTravelToCountdown = flag)
        viewModelScope.launch {
            dataSource.preferenceStore.dataStore.edit { it[PreferenceStore.FLAG_KEY] = flag }
        }
    }

    fun setLanguage(language: AppLanguage) {
        // The locale is applied at once; saving it happens later in the coroutine.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language.code))
        viewModelScope.launch {
            dataSource.preferenceStore.dataStore.edit { it[PreferenceStore.LANGUAGE_KEY] = language.code }
            dataSource.preferenceStore.dataStore.edit { it[PreferenceStore.LANGUAGE_SELECTED_KEY] = true }
            authRepo.updateLanguage(language.code)
        }
    }

    fun setEnabled(enabled: Boolean) {
        viewModelScope.launch { setEnabledCoroutine(this@MainViewModel, enabled) }
    }

    fun setLocationEnabled(enabled: Boolean) = setEnabled(enabled)

    fun addTravel(travel: TravelRecord) {
        // 仅在开启自动添加且存在置顶计算时，追加与已有记录不重复的出行记录并重新计算结果。
        if (!mutableState.value.autoAddTravelToCountdown) return
        val calculation = mutableState.value.getPinnedCalculation() ?: return
        // A travel is a duplicate if it shares the id, or the exit date, entry date and reason, of
        // any existing record.
        if (calculation.travelRecords.none { it.id == travel.id } && calculation.travelRecords.none {
                it.exitDate == travel.exitDate && it.entryDate == travel.entryDate && it.reason == travel.reason
            }) {
            val updatedTravels = calculation.travelRecords + travel
            // Eligibility is recomputed over the full updated list as of today.
            val updatedResult = IlrEligibility.checkEligibility(
                route = calculation.route,
                visaRecords = calculation.visaRecords,
                travelRecords = updatedTravels,
                calculationDate = DateFormats.today()
            )
            val updatedCalculation = calculation.copy(
                travelRecords = updatedTravels,
                result = updatedResult
            )
            // The state is updated first so the change shows without waiting for storage; other
            // history entries are kept as they are.
            mutableState.value = mutableState.value.copy(
                calculationHistory = mutableState.value.calculationHistory.map { saved ->
                    if (saved.id == calculation.id) updatedCalculation else saved
                }
            )
            // Saving happens afterwards; if it fails, the in-memory change is not rolled back.
            viewModelScope.launch {
                dataSource.updateSavedCalculation(
                    id = calculation.id,
                    travelRecords = updatedTravels,
                    result = updatedResult
                )
            }
        }
    }

    /**
     * Saves each of [records] (by id) to the saved travel records, then shows the stored list; a trip not saved before
     * goes to [addTravel] too (the pinned countdown, while auto-add is on).
     */
    fun saveTravelRecords(records: List<TravelRecord>) {
        val saved = mutableState.value.savedTravelRecords.map { it.id }
        viewModelScope.launch { records.forEach { deleteRecordCoroutine(this@MainViewModel, it); if (it.id !in saved) addTravel(it) } }
    }

    fun deleteRecord(record: TravelRecord) {
        viewModelScope.launch { deleteRecordCoroutine(this@MainViewModel, record) }
    }

    fun addVisa(visa: VisaRecord) {
        viewModelScope.launch { ExportSuspendTask(this@MainViewModel, visa, null, 6)(this) }
    }

    fun deleteVisa(visa: VisaRecord) {
        viewModelScope.launch { updateStateCoroutine(1, this@MainViewModel, visa.id) }
    }

    // The location card's refresh (ActionLambda kind 9, also right after detection is switched on) detects the country
    // again while detection is switched on, as the start does; the store takes edits in order, so after an empty one
    // the switch reads as just set.
    fun refreshLocation() {
        viewModelScope.launch {
            runCatching { dependencies.settingsStore.dataStore.edit {}; dependencies.countryDetector.checkAndRunDetection() }
        }
    }
}
