// Stand-in for the app's backend: family profiles, their trips and share requests, and the blog read from blog.json.
package backend

import com.obberel.ilrtimer.data.network.BlogArticleEnvelope
import com.obberel.ilrtimer.data.network.BlogArticlesData
import com.obberel.ilrtimer.data.network.BlogArticlesEnvelope
import com.obberel.ilrtimer.data.network.BlogLocalesData
import com.obberel.ilrtimer.data.network.BlogLocalesEnvelope
import com.obberel.ilrtimer.data.network.CreateFamilyProfileRequest
import com.obberel.ilrtimer.data.network.CreateFamilyTripRequest
import com.obberel.ilrtimer.data.network.FamilyProfileEnvelope
import com.obberel.ilrtimer.data.network.FamilyProfileListEnvelope
import com.obberel.ilrtimer.data.network.FamilyShareEnvelope
import com.obberel.ilrtimer.data.network.FamilyShareInviteRequest
import com.obberel.ilrtimer.data.network.FamilyShareListEnvelope
import com.obberel.ilrtimer.data.network.FamilyShareRespondRequest
import com.obberel.ilrtimer.data.network.FamilyTripEnvelope
import com.obberel.ilrtimer.data.network.SimpleEnvelope
import com.obberel.ilrtimer.domain.model.BlogArticle
import com.obberel.ilrtimer.domain.model.BlogArticleSummary
import com.obberel.ilrtimer.domain.model.FamilyProfile
import com.obberel.ilrtimer.domain.model.FamilyShareRequest
import com.obberel.ilrtimer.domain.model.FamilySummary
import com.obberel.ilrtimer.domain.model.FamilyTrip
import com.obberel.ilrtimer.domain.model.FromUserInfo
import com.obberel.ilrtimer.domain.model.LinkedUser
import com.obberel.ilrtimer.domain.model.ProfilePreview
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.TreeSet

class FamilyState {
    /** Profiles as created (no trips, no summary), their trips, and who was given access by a share request. */
    val profiles = LinkedHashMap<String, FamilyProfile>()
    val trips = HashMap<String, MutableList<FamilyTrip>>()
    val viewers = HashMap<String, MutableSet<String>>()
    val editors = HashMap<String, MutableSet<String>>()
    val requests = LinkedHashMap<String, FamilyShareRequest>()
    /** Who sent each request. */
    val senders = HashMap<String, String>()
}

private fun Call.role(p: FamilyProfile): String? = when (user.id) {
    p.ownerUserId -> "owner"
    p.linkedUserId, in backend.family.editors[p.id].orEmpty() -> "editor"
    in backend.family.viewers[p.id].orEmpty() -> "viewer"
    else -> null
}

private fun Call.profile(edit: Boolean = false): FamilyProfile {
    val p = backend.family.profiles[param("id")] ?: fail(404, "No such profile")
    val role = role(p) ?: fail(404, "No such profile")
    if (edit && role == "viewer") fail(403, "This profile is shared with you read-only")
    return p
}

private fun Call.view(p: FamilyProfile): FamilyProfile {
    val trips = backend.family.trips[p.id].orEmpty().sortedByDescending { it.entryDate }
    return p.copy(
        role = role(p), trips = trips, summary = summary(p, trips), isSelf = p.isSelf && p.linkedUserId == user.id,
        linkedUser = p.linkedUserId?.let { backend.users[it] }?.let { LinkedUser(it.id, it.email, it.phone) },
    )
}

private fun date(value: String?, name: String): LocalDate? =
    value?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() ?: fail(400, "$name must be yyyy-MM-dd") }

/** Days in the UK are the days from each entry to its exit (or today), both counted. */
fun summary(p: FamilyProfile, trips: List<FamilyTrip>, today: LocalDate = LocalDate.now()): FamilySummary {
    val days = TreeSet<LocalDate>()
    var longest = 0
    var current: FamilyTrip? = null
    for (t in trips) {
        val entry = LocalDate.parse(t.entryDate.take(10))
        val exit = t.exitDate?.let { LocalDate.parse(it.take(10)) } ?: today.also { if (entry <= today) current = t }
        if (exit < entry) continue
        longest = maxOf(longest, ChronoUnit.DAYS.between(entry, exit).toInt() + 1)
        entry.datesUntil(exit.plusDays(1)).forEach { days += it }
    }
    val window = p.rollingWindowDays.toLong()
    val inWindow = { end: LocalDate -> days.subSet(end.minusDays(window - 1), true, end, true).size }
    val used = inWindow(today)
    val peakEnd = days.maxByOrNull { inWindow(it) }
    val peak = peakEnd?.let(inWindow) ?: 0
    return FamilySummary(
        asOf = today.toString(), totalDaysInUK = days.size, longestTripDays = longest,
        currentTripDays = current?.let { ChronoUnit.DAYS.between(LocalDate.parse(it.entryDate.take(10)), today).toInt() + 1 } ?: 0,
        currentTripEntry = current?.entryDate, rollingWindowDays = p.rollingWindowDays, rollingLimitDays = p.rollingLimitDays,
        rollingDaysUsed = used, rollingDaysRemaining = maxOf(0, p.rollingLimitDays - used),
        rollingWindowStart = today.minusDays(window - 1).toString(), rollingWindowEnd = today.toString(),
        peakRollingDays = peak, peakRollingWindowStart = peakEnd?.minusDays(window - 1)?.toString(), peakRollingWindowEnd = peakEnd?.toString(),
        singleVisitLimitDays = p.maxStayPerVisitDays, exceedsRollingLimit = peak > p.rollingLimitDays,
        exceedsSingleVisit = longest > p.maxStayPerVisitDays,
    )
}

private fun Call.trip(profileId: String, req: CreateFamilyTripRequest, old: FamilyTrip?): FamilyTrip {
    val entry = date(req.entryDate, "entry_date")!!
    date(req.exitDate, "exit_date")?.let { if (it < entry) fail(400, "exit_date is before entry_date") }
    return FamilyTrip(
        id = old?.id ?: newId(), familyProfileId = profileId, entryDate = req.entryDate, exitDate = req.exitDate,
        purpose = req.purpose, notes = req.notes, createdAt = old?.createdAt ?: now(), updatedAt = now(),
    )
}

private fun Call.isRecipient(r: FamilyShareRequest): Boolean =
    r.toUserId == user.id || (r.toEmail != null && r.toEmail.equals(user.email, true)) || (r.toPhone != null && r.toPhone == user.phone)

private fun Call.request(): FamilyShareRequest = backend.family.requests[param("id")] ?: fail(404, "No such request")

private fun Call.requestView(r: FamilyShareRequest): FamilyShareRequest {
    val p = backend.family.profiles[r.familyProfileId]
    val from = backend.users[backend.family.senders[r.id]]
    return r.copy(
        profilePreview = p?.let { ProfilePreview(it.displayName, it.relationship, it.visaCategoryRaw) },
        fromUser = from?.let { FromUserInfo(it.id, it.email, it.phone, it.displayName) },
    )
}

fun Backend.familyRoutes() {
    route("GET", "family/profiles") {
        FamilyProfileListEnvelope(data = backend.family.profiles.values.filter { role(it) != null }.map { view(it) })
    }
    route("GET", "family/profiles/{id}") { FamilyProfileEnvelope(data = view(profile())) }
    route("POST", "family/profiles") {
        val req = body<CreateFamilyProfileRequest>()
        if (req.displayName.isBlank()) fail(400, "display_name is required")
        if (req.isSelf && backend.family.profiles.values.any { it.isSelf && it.linkedUserId == user.id }) fail(409, "You already have a self profile")
        val p = FamilyProfile(
            id = newId(), ownerUserId = user.id, linkedUserId = if (req.isSelf) user.id else null, displayName = req.displayName.trim(),
            relationship = req.relationship, notes = req.notes, visaCategoryRaw = req.visaCategory, visaTypeDetail = req.visaTypeDetail,
            visaStartDate = req.visaStartDate, visaEndDate = req.visaEndDate, maxStayPerVisitDays = req.maxStayPerVisitDays,
            rollingWindowDays = req.rollingWindowDays, rollingLimitDays = req.rollingLimitDays, isSelf = req.isSelf,
            createdAt = now(), updatedAt = now(),
        )
        backend.family.profiles[p.id] = p
        FamilyProfileEnvelope(data = view(p), message = "Created")
    }
    route("DELETE", "family/profiles/{id}") {
        val p = profile()
        if (p.ownerUserId != user.id) fail(403, "Only the owner can delete this profile")
        backend.family.profiles.remove(p.id)
        backend.family.trips.remove(p.id)
        backend.family.viewers.remove(p.id)
        backend.family.requests.values.removeAll { it.familyProfileId == p.id }
        SimpleEnvelope(message = "Deleted")
    }
    // Claiming makes the profile the caller's own record (self to the caller alone); only its owner or the user it is linked to may.
    route("POST", "family/profiles/{id}/claim") {
        val p = profile()
        if (user.id != p.ownerUserId && user.id != p.linkedUserId) fail(403, "Only the profile's owner or the user it is linked to can claim it")
        if (p.linkedUserId != null && p.linkedUserId != user.id) fail(409, "This profile was already claimed")
        if (backend.family.profiles.values.any { it.id != p.id && it.isSelf && it.linkedUserId == user.id }) fail(409, "You already have a self profile")
        val claimed = p.copy(linkedUserId = user.id, isSelf = true, updatedAt = now())
        backend.family.profiles[p.id] = claimed
        FamilyProfileEnvelope(data = view(claimed), message = "Claimed")
    }
    // "Not my profile": the caller lets go of the link and of any shared access.
    route("POST", "family/profiles/{id}/reject-claim") {
        val p = profile()
        if (p.ownerUserId == user.id && p.linkedUserId == null) fail(400, "Nobody claimed this profile")
        if (p.linkedUserId == user.id || p.ownerUserId == user.id) {
            backend.family.profiles[p.id] = p.copy(linkedUserId = null, isSelf = false, updatedAt = now())
        }
        backend.family.viewers[p.id]?.remove(user.id)
        backend.family.editors[p.id]?.remove(user.id)
        SimpleEnvelope(message = "Claim rejected")
    }
    route("POST", "family/profiles/{id}/share") {
        val p = profile()
        if (p.ownerUserId != user.id) fail(403, "Only the owner can share this profile")
        val req = body<FamilyShareInviteRequest>()
        val to = backend.users.values.find { u ->
            (req.toEmail != null && req.toEmail.equals(u.email, true)) || (req.toPhone != null && req.toPhone == u.phone)
        }
        val r = FamilyShareRequest(
            id = newId(), familyProfileId = p.id, requestType = req.requestType, message = req.message, createdAt = now(),
            toUserId = to?.id, toEmail = req.toEmail, toPhone = req.toPhone,
        )
        backend.family.requests[r.id] = r
        backend.family.senders[r.id] = user.id
        backend.log("Share request ${r.id} for profile ${p.id} sent to ${req.toEmail ?: req.toPhone ?: "a link"}")
        FamilyShareEnvelope(data = requestView(r))
    }

    route("POST", "family/profiles/{id}/trips") {
        val p = profile(edit = true)
        val t = trip(p.id, body<CreateFamilyTripRequest>(), null)
        backend.family.trips.getOrPut(p.id) { mutableListOf() } += t
        FamilyTripEnvelope(data = t)
    }
    route("PUT", "family/profiles/{id}/trips/{tripId}") {
        val p = profile(edit = true)
        val list = backend.family.trips[p.id].orEmpty().toMutableList()
        val i = list.indexOfFirst { it.id == param("tripId") }.takeIf { it >= 0 } ?: fail(404, "No such trip")
        list[i] = trip(p.id, body<CreateFamilyTripRequest>(), list[i])
        backend.family.trips[p.id] = list
        FamilyTripEnvelope(data = list[i])
    }
    route("DELETE", "family/profiles/{id}/trips/{tripId}") {
        val p = profile(edit = true)
        if (backend.family.trips[p.id]?.removeAll { it.id == param("tripId") } != true) fail(404, "No such trip")
        SimpleEnvelope(message = "Deleted")
    }

    // The requests that wait for the caller's answer; the sender's list keeps every request with its status.
    route("GET", "family/requests/incoming") {
        FamilyShareListEnvelope(data = backend.family.requests.values.filter { isRecipient(it) && it.status == "pending" }.map { requestView(it) })
    }
    route("GET", "family/requests/outgoing") {
        FamilyShareListEnvelope(data = backend.family.requests.values.filter { backend.family.senders[it.id] == user.id }.map { requestView(it) })
    }
    // Accepting gives the recipient what the request offers: read access, editing, or the profile linked to their account.
    route("POST", "family/requests/{id}/respond") {
        val r = request()
        if (!isRecipient(r)) fail(403, "This request is not addressed to you")
        if (r.status != "pending") fail(409, "This request was already answered")
        val accept = body<FamilyShareRespondRequest>().accept
        val answered = r.copy(status = if (accept) "accepted" else "declined", respondedAt = now(), toUserId = user.id)
        backend.family.requests[r.id] = answered
        if (accept) when (r.requestType) {
            "link" -> backend.family.profiles.computeIfPresent(r.familyProfileId) { _, p -> p.copy(linkedUserId = user.id, isSelf = false, updatedAt = now()) }
            "edit" -> backend.family.editors.getOrPut(r.familyProfileId) { mutableSetOf() } += user.id
            else -> backend.family.viewers.getOrPut(r.familyProfileId) { mutableSetOf() } += user.id
        }
        FamilyShareEnvelope(data = requestView(answered))
    }
    // Withdrawing a request that waits for an answer: it stays in the sender's list as cancelled.
    route("DELETE", "family/requests/{id}") {
        val r = request()
        if (backend.family.senders[r.id] != user.id && !isRecipient(r)) fail(403, "This request is not yours")
        if (r.status != "pending") fail(409, "This request was already answered")
        backend.family.requests[r.id] = r.copy(status = "cancelled", respondedAt = now())
        SimpleEnvelope(message = "Withdrawn")
    }
}

private class BlogFile(val articles: List<BlogArticle> = emptyList())

/** Whether [locale] is one of the article's, or shares its language ("zh" with "zh-Hans"); a blank locale takes all. */
private fun BlogArticle.fits(locale: String?): Boolean = locale.isNullOrBlank() ||
    availableLocales.any { it.equals(locale, true) || it.substringBefore('-').equals(locale.substringBefore('-'), true) }

fun Backend.blogRoutes() {
    val articles = moshi.adapter(BlogFile::class.java).fromJson(resource("blog.json"))!!.articles.toMutableList()
    route("GET", "blog/articles") {
        val matching = articles.filter { it.fits(query["locale"]) && (query["category"].isNullOrBlank() || it.category == query["category"]) }
            .sortedByDescending { it.publishedAt }
        val page = matching.drop(int("offset") ?: 0).take(int("limit") ?: 20).map {
            BlogArticleSummary(
                it.id, it.slug, it.title, it.summary, it.category, it.tags, it.coverImageUrl, it.authorName, it.publishedAt,
                it.updatedAt, it.viewCount, it.availableLocales, it.metaDescription, it.metaKeywords,
            )
        }
        BlogArticlesEnvelope(data = BlogArticlesData(page, matching.size))
    }
    // The article with this id, or with this slug in the asked locale (else in any locale); each read is counted.
    route("GET", "blog/articles/{slugOrId}") {
        val key = param("slugOrId")
        val i = articles.indexOfFirst { it.id == key }.takeIf { it >= 0 }
            ?: articles.indexOfFirst { it.slug == key && it.fits(query["locale"]) }.takeIf { it >= 0 }
            ?: articles.indexOfFirst { it.slug == key }.takeIf { it >= 0 }
            ?: fail(404, "No such article")
        articles[i] = articles[i].copy(viewCount = articles[i].viewCount + 1)
        BlogArticleEnvelope(data = articles[i])
    }
    route("GET", "blog/locales") {
        val locales = articles.flatMap { it.availableLocales }.distinct()
        BlogLocalesEnvelope(data = BlogLocalesData(locales, locales.associateWith { it }))
    }
}

fun resource(name: String): String =
    (Backend::class.java.getResourceAsStream("/backend/$name") ?: error("backend/$name is not on the class path")).use { it.readBytes().toString(Charsets.UTF_8) }
