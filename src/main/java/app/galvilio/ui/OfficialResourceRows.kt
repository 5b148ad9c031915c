package app.galvilio.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import minified.runWith
import theme.AppColors

// The official sites the resources card lists (the one the page names: the official learning area).
val OfficialResources.resources: List<OfficialResource>
    get() = listOf(
        OfficialResource(
            l6.l_2.t(),
            AppColors.accent,
            "官方学习专区",
            "TSO 代表内政部运营，唯一官方 e-learning 与备考材料来源",
            "officiallifeintheuk.co.uk",
            "https://www.officiallifeintheuk.co.uk/",
        ),
    )

// One tappable resource row: icon, title, what it offers and the site's address.
fun OfficialResources.ResourceRow(resource: OfficialResource, onClick: () -> Unit, composer: Composer, changed: Int) =
    runWith(composer) {
        Box(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 10.dp)) {
            ResourceRowContent(resource.icon, resource.tint, resource.title, resource.subtitle, resource.linkLabel)
        }
    }
