package family

/** The family view model under the name the share-requests screen (MiscHelpers.FamilyRequestsScreen) takes it by. */
typealias FamilyRequestsViewModel = app.family.ui.FamilyViewModel
