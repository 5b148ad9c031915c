package liuk

// The names the liuk screens' pieces use for the Life in the UK states and view models of app.galvilio.ui.

typealias LiukMockExamUiState = app.galvilio.ui.LiukMockUiState

typealias LiukMockExamViewModel = app.galvilio.ui.MockExamViewModel

// The chapter/mode filter's view model.
typealias LiukPracticeFilterViewModel = app.galvilio.ui.LiukPracticeViewModel

// The practice session's view model (queue, answers, timer).
typealias LiukPracticeViewModel = app.galvilio.ui.LiukHomeViewModel

// The mock exam result's view model, and its making from the exam's id in a view model initializer.
typealias LiukExamResultViewModel = app.galvilio.ui.PracticeViewModel

fun androidx.lifecycle.viewmodel.CreationExtras.LiukExamResultViewModel(examId: String?) =
    app.galvilio.ui.ViewModelInitializer(app.galvilio.ui.ViewModelInitializer.Kind.Practice, examId)(this) as app.galvilio.ui.PracticeViewModel
