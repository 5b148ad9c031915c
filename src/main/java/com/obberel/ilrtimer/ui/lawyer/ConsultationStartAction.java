/*
 * Click handler that starts submitting a legal inquiry. It marks the screen as loading and clears
 * any earlier error. It then launches a coroutine in the captured scope that calls
 * SubmitLegalInquiry with the app, the user id and every form, result and dialog state. The state
 * holders are shared with the screen that builds this action, so SubmitLegalInquiry works on the
 * same objects the screen reads.
 */
package com.obberel.ilrtimer.ui.lawyer;

import O5.y_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

import com.obberel.ilrtimer.ILRApp;

import i4.z_2;
import v4.a_2;

public final class ConsultationStartAction implements a_2 {
	public final MutableState confirmState;
	public final MutableState consultationState;
	public final MutableState dateState;
	public final MutableState errorState;
	public final ILRApp app;
	public final MutableState lawyerState;
	public final MutableState loadingState;
	public final MutableState noteState;
	public final MutableState priceState;
	public final CoroutineScope startService;
	public final MutableState slotState;
	/**
	 * Only the language is a read-only State; every other screen value here is a MutableState.
	 */
	public final State languageState;
	public final MutableState timeState;
	public final String userId;

	@Override
	public final Object invoke() {
		// Loading is raised and the old error cleared synchronously, before the coroutine is
		// launched, so both changes happen even before the submission runs.
		Boolean trueValue = Boolean.TRUE;
		loadingState.setValue(trueValue);
		errorState.setValue(null);

		// Launches the submission coroutine in the screen's scope.
		y_2.p
		(startService, null, null,
				(kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> SubmitLegalInquiryKt.SubmitLegalInquiry
				(app, userId, lawyerState, consultationState, slotState, noteState,
						priceState, languageState, loadingState, dateState, timeState,
						confirmState, errorState, (kotlin.coroutines.Continuation) continuation),
				3);

		return z_2.a;
	}

	/**
	 * Parameters arrive in a different order from the fields, with the scope, loading and error
	 * first and the confirm dialog last; callers must match this order, since most are
	 * MutableState and a swap would still compile.
	 */
	public ConsultationStartAction(CoroutineScope start, MutableState loading, MutableState error,
													ILRApp applicationState, String userIdentifier, MutableState lawyer, MutableState consultation,
													MutableState slot, MutableState note, MutableState price, State language, MutableState inquiryDate, MutableState inquiryTime, MutableState confirmDialog) {

		this.startService = start;
		this.loadingState = loading;
		this.errorState = error;
		this.app = applicationState;
		this.userId = userIdentifier;
		this.lawyerState = lawyer;
		this.consultationState = consultation;
		this.slotState = slot;
		this.noteState = note;
		this.priceState = price;
		this.languageState = language;
		this.dateState = inquiryDate;
		this.timeState = inquiryTime;
		this.confirmState = confirmDialog;
	}
}
