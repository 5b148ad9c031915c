package app.state;

import text.StringUtil;

import flow.ObservableState;
import flow.ValueCollector;

import app.ralvanix.AuthRepository;

import coroutines.SuspendContinuation;

import com.obberel.ilrtimer.domain.model.AppLanguage;
import com.obberel.ilrtimer.domain.model.User;

import results.ResultSupport;
import core.FailureWrapper;
import core.UnitValue;

import java.util.Iterator;

/**
 * kind selects which AppUiState fields a collected value replaces. Each branch copies the current
 * state and writes the copy back.
 */
public final class AppSettingsCollector implements ValueCollector {
    public final int kind;
    public final MainViewModel viewModel;

    public AppSettingsCollector(MainViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, SuspendContinuation continuation) {
        switch (this.kind) {
            case 0:
                Quintuple quintuple = (Quintuple) value;
                String token = (String) quintuple.first;
                String userJson = (String) quintuple.second;
                String languageCode = (String) quintuple.third;
                String fourthValue = (String) quintuple.fourth;
                boolean flag = quintuple.fifth;
                AuthRepository authRepository = this.viewModel.authRepo;
                authRepository.getClass();
                User user = null;
                // A null or unparseable user JSON leaves user null, and the rest of the update
                // still goes ahead.
                if (userJson != null) {
                    Object parsed;
                    try {
                        parsed = (User) authRepository.userAdapter.fromJson(userJson);
                    } catch (Throwable th) {
                        parsed = ResultSupport.createFailure(th);
                    }
                    if (!(parsed instanceof FailureWrapper)) {
                        user = (User) parsed;
                    }
                }
                ObservableState mutableState = this.viewModel.mutableState;
                AppUiState appUiState = (AppUiState) mutableState.getValue();
                // Logged in means the token is neither null nor empty.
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
                    // Language codes match case-insensitively. A null or unknown code falls back
                    // to Chinese.
                    if (StringUtil.equalsIgnoreCase(true, ((AppLanguage) candidate).getCode(), languageCode)) {
                        break;
                    }
                }
                AppLanguage appLanguage = (AppLanguage) candidate;
                if (appLanguage == null) {
                    appLanguage = AppLanguage.Chinese;
                }
                // In the final mask, each set bit keeps that field from the current state. Only
                // the fields with cleared bits take the arguments passed here.
                AppUiState updatedState = AppUiState.copy$default(appUiState, hasToken, user, appLanguage, false, null, null, null, fourthValue, flag, false, null, null, false, 7800);
                mutableState.updateState(null, updatedState);
                UnitValue unit = UnitValue.INSTANCE;
                return unit;
            case 1:
                boolean toggleValue = ((Boolean) value).booleanValue();
                ObservableState toggleState = this.viewModel.mutableState;
                AppUiState toggledCopy = AppUiState.copy$default((AppUiState) toggleState.getValue(), false, null, null, false, null, null, null, null, false, toggleValue, null, null, false, 7679);
                toggleState.updateState(null, toggledCopy);
                UnitValue toggleResult = UnitValue.INSTANCE;
                return toggleResult;
            case 2:
                String textValue = (String) value;
                ObservableState textState = this.viewModel.mutableState;
                AppUiState textCopy = AppUiState.copy$default((AppUiState) textState.getValue(), false, null, null, false, null, null, null, null, false, false, textValue, null, false, 7167);
                textState.updateState(null, textCopy);
                UnitValue textResult = UnitValue.INSTANCE;
                return textResult;
            default:
                boolean switchValue = ((Boolean) value).booleanValue();
                ObservableState switchState = this.viewModel.mutableState;
                // 8183 is 8191 with only bit 3 cleared, so only the fourth field takes
                // switchValue.
                AppUiState switchCopy = AppUiState.copy$default((AppUiState) switchState.getValue(), false, null, null, switchValue, null, null, null, null, false, false, null, null, false, 8183);
                switchState.updateState(null, switchCopy);
                UnitValue switchResult = UnitValue.INSTANCE;
                return switchResult;
        }
    }
}
