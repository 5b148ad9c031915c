package com.obberel.ilrtimer.ui.main

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Article
import androidx.compose.material.icons.filled.Calculate
import androidx.compose.material.icons.filled.FamilyRestroom
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.outlined.Article
import androidx.compose.material.icons.outlined.Calculate
import androidx.compose.material.icons.outlined.FamilyRestroom
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.School
import androidx.compose.ui.graphics.vector.ImageVector
import com.obberel.ilrtimer.R

/**
 * The tabs of the main tab host, in bar order (TabSwitchMap numbers them 1 to 5 in this order).
 * A tab shows [filled] while selected and [outlined] otherwise.
 */
enum class Tab(val titleResId: Int, val outlined: ImageVector, val filled: ImageVector) {
    Calculator(R.string.tab_calculator, Icons.Outlined.Calculate, Icons.Filled.Calculate),
    Family(R.string.tab_family, Icons.Outlined.FamilyRestroom, Icons.Filled.FamilyRestroom),
    Exam(R.string.tab_exam, Icons.Outlined.School, Icons.Filled.School),
    Articles(R.string.tab_articles, Icons.Outlined.Article, Icons.Filled.Article),
    Profile(R.string.tab_profile, Icons.Outlined.Person, Icons.Filled.Person),
}
