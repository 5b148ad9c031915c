package app.ui.screens

import androidx.compose.runtime.Composable
import app.family.ui.FamilyAddScreen

/** The family_add route: the add-profile form; [onBack] leaves it, [onSaved] runs once the profile is saved. */
@Composable
fun familyAddScreen(onBack: () -> Unit, onSaved: () -> Unit) = FamilyAddScreen(onBack, onSaved)

/** The family_requests route: incoming and outgoing share requests. */
@Composable
fun familyRequestsScreen(onBack: () -> Unit) = MiscHelpers.FamilyRequestsScreen(onBack)
