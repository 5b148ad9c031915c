/*
 * Flow collector that folds incoming values into MainViewModel's UI state. Each emit reads the
 * current AppUiState, builds a copy with the chosen fields replaced, writes it back to the
 * MutableStateFlow and returns Unit without suspending. Kind 0 takes a Quintuple of token, user
 * JSON, language code, a string and a flag, and updates authentication, user, language, pinned
 * calculation and travel auto-add. Kinds 1, 2 and any other value each set one field: location
 * detection, last known country code, or language-selection completion.
 */
package app.state;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.ralvanix.AuthRepository;

import kotlin.coroutines.Continuation;

import com.obberel.ilrtimer.domain.model.AppLanguage;
import com.obberel.ilrtimer.domain.model.User;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import java.util.Iterator;

public final class AppSettingsCollector implements FlowCollector {
    /**
     * 0 to 2 pick a case; any other value reaches the default branch.
     */
    public final int kind;
    public final MainViewModel viewModel;

    public AppSettingsCollector(MainViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Quintuple quintuple = (Quintuple) value;
                String token = (String) quintuple.first;
                String userJson = (String) quintuple.second;
                String languageCode = (String) quintuple.third;
                String fourthValue = (String) quintuple.fourth;
                // The fifth element must be a non-null Boolean, because unboxing null throws.
                boolean flag = (Boolean) quintuple.fifth;
                AuthRepository authRepository = this.viewModel.authRepo;
                // Only forces a NullPointerException if the repository is null.
                authRepository.getClass();
                User user = null;
                // A null user JSON skips parsing and leaves user null.
                if (userJson != null) {
                    Object parsed;
                    try {
                        parsed = (User) authRepository.getUserAdapter().fromJson(userJson);
                    } catch (Throwable th) {
                        parsed = ResultKt.createFailure(th);
                    }
                    // A null result from fromJson also leaves user null.
                    if (!(parsed instanceof Result.Failure)) {
                        user = (User) parsed;
                    }
                }
                MutableStateFlow mutableState = this.viewModel.mutableState;
                AppUiState appUiState = (AppUiState) mutableState.getValue();
                // A null or empty token means not authenticated: "" gives false and "abc" gives
                // true.
                boolean hasToken = (token == null || token.length() == 0) ? false : true;
                AppLanguage.Companion.getClass();
                Iterator iterator = AppLanguage.getEntries().iterator();
                Object candidate;
                while (true) {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                    // The comparison ignores case and the first match wins, so a code of "EN"
                    // matches an entry coded "en".
                    if (StringsKt.equals(((AppLanguage) candidate).getCode(), languageCode, true)) {
                        break;
                    }
                }
                AppLanguage appLanguage = (AppLanguage) candidate;
                if (appLanguage == null) {
                    // An unknown or missing code falls back to Chinese instead of leaving language
                    // null.
                    appLanguage = AppLanguage.Chinese;
                }
                // The other fields keep their values from the current state.
                AppUiState updatedState = appUiState.copy(hasToken, user, appLanguage, appUiState.getHasCompletedLanguageSelection(), appUiState.getCalculationHistory(), appUiState.getSavedVisaRecords(), appUiState.getSavedTravelRecords(), fourthValue, flag, appUiState.getLocationDetectionEnabled(), appUiState.getLastKnownCountryCode(), appUiState.getIlrGrantDate(), appUiState.isSpouseOfBritish());
                // MutableStateFlow does not emit a value equal to the current one, so an unchanged
                // copy notifies no collectors.
                mutableState.setValue(updatedState);
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                // The value must be a non-null Boolean; it lands in the slot read back by
                // getLocationDetectionEnabled.
                boolean toggleValue = ((Boolean) value).booleanValue();
                MutableStateFlow toggleState = this.viewModel.mutableState;
                AppUiState toggled = (AppUiState) toggleState.getValue();
                AppUiState toggledCopy = toggled.copy(toggled.isAuthenticated(), toggled.getCurrentUser(), toggled.getLanguage(), toggled.getHasCompletedLanguageSelection(), toggled.getCalculationHistory(), toggled.getSavedVisaRecords(), toggled.getSavedTravelRecords(), toggled.getPinnedCalculationId(), toggled.getAutoAddTravelToCountdown(), toggleValue, toggled.getLastKnownCountryCode(), toggled.getIlrGrantDate(), toggled.isSpouseOfBritish());
                toggleState.setValue(toggledCopy);
                Unit toggleResult = Unit.INSTANCE;
                return toggleResult;
            case 2:
                // The value may be null; it replaces the slot read back by
                // getLastKnownCountryCode.
                String textValue = (String) value;
                MutableStateFlow textState = this.viewModel.mutableState;
                AppUiState text = (AppUiState) textState.getValue();
                AppUiState textCopy = text.copy(text.isAuthenticated(), text.getCurrentUser(), text.getLanguage(), text.getHasCompletedLanguageSelection(), text.getCalculationHistory(), text.getSavedVisaRecords(), text.getSavedTravelRecords(), text.getPinnedCalculationId(), text.getAutoAddTravelToCountdown(), text.getLocationDetectionEnabled(), textValue, text.getIlrGrantDate(), text.isSpouseOfBritish());
                textState.setValue(textCopy);
                Unit textResult = Unit.INSTANCE;
                return textResult;
            default:
                // Reached by every kind other than 0, 1 and 2.
                boolean switchValue = ((Boolean) value).booleanValue();
                MutableStateFlow switchState = this.viewModel.mutableState;
                // Only the fourth field takes switchValue.
                AppUiState current = (AppUiState) switchState.getValue();
                AppUiState switchCopy = current.copy(current.isAuthenticated(), current.getCurrentUser(), current.getLanguage(), switchValue, current.getCalculationHistory(), current.getSavedVisaRecords(), current.getSavedTravelRecords(), current.getPinnedCalculationId(), current.getAutoAddTravelToCountdown(), current.getLocationDetectionEnabled(), current.getLastKnownCountryCode(), current.getIlrGrantDate(), current.isSpouseOfBritish());
                switchState.setValue(switchCopy);
                Unit switchResult = Unit.INSTANCE;
                return switchResult;
        }
    }
}
