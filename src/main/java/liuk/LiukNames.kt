package liuk

// The names the liuk screens' pieces use for the Life in the UK states and view models of app.galvilio.ui.

typealias LiukMockExamUiState = app.galvilio.ui.LiukMockUiState

typealias LiukMockExamViewModel = app.galvilio.ui.MockExamViewModel

// The chapter/mode filter's view model.
typealias LiukPracticeFilterViewModel = app.galvilio.ui.LiukPracticeViewModel

// The practice session's view model (queue, answers, timer).
typealias LiukPracticeViewModel = app.galvilio.ui.LiukHomeViewModel
