/*
 * Wraps each ApiService call for family profiles, family trips and share requests in a suspend
 * method that runs the call inside runCatching and rethrows any failure as the result of
 * ApiException.from. Methods that return a domain model unwrap the envelope's data and treat a
 * null payload as an error. The delete, reject and respond methods return the whole envelope
 * instead. The class holds no state besides api, so its methods need no call order.
 */
package app.family

import app.network.ApiException

import com.obberel.ilrtimer.data.network.ApiService
import com.obberel.ilrtimer.data.network.CreateFamilyProfileRequest
import com.obberel.ilrtimer.data.network.CreateFamilyTripRequest
import com.obberel.ilrtimer.data.network.FamilyShareEnvelope
import com.obberel.ilrtimer.data.network.FamilyShareInviteRequest
import com.obberel.ilrtimer.data.network.FamilyShareRespondRequest
import com.obberel.ilrtimer.data.network.SimpleEnvelope
import com.obberel.ilrtimer.domain.model.FamilyProfile
import com.obberel.ilrtimer.domain.model.FamilyShareRequest
import com.obberel.ilrtimer.domain.model.FamilyTrip

// Every failure, including a missing payload, is mapped through ApiException.from.
class FamilyRepository(private val api: ApiService) {

    suspend fun listFamilyProfiles(): List<FamilyProfile> {
        return runCatching { api.listFamilyProfiles().data }
            .getOrElse { throw ApiException.from(it) }
    }

    /**
     * A missing payload is raised with code 404, while the create, claim, share and add methods
     * use 0, so callers can tell a missing profile from a failed write.
     */
    suspend fun getFamilyProfile(deviceId: String): FamilyProfile {
        return runCatching { api.getFamilyProfile(deviceId).data ?: throw ApiException(404, "未找到亲友档案") }
            .getOrElse { throw ApiException.from(it) }
    }

    suspend fun createFamilyProfile(request: CreateFamilyProfileRequest): FamilyProfile {
        return runCatching { api.createFamilyProfile(request).data ?: throw ApiException(0, "创建失败") }
            .getOrElse { throw ApiException.from(it) }
    }

    suspend fun claimFamilyProfile(deviceId: String): FamilyProfile {
        return runCatching { api.claimFamilyProfile(deviceId).data ?: throw ApiException(0, "认领失败") }
            .getOrElse { throw ApiException.from(it) }
    }

    /**
     * The envelope comes back unchanged, and any success flag it carries is left for the caller to
     * check.
     */
    suspend fun deleteFamilyProfile(deviceId: String): SimpleEnvelope {
        return runCatching { api.deleteFamilyProfile(deviceId) }
            .getOrElse { throw ApiException.from(it) }
    }

    suspend fun rejectFamilyProfileClaim(deviceId: String): SimpleEnvelope {
        return runCatching { api.rejectFamilyProfileClaim(deviceId) }
            .getOrElse { throw ApiException.from(it) }
    }

    /** Sends the profile [deviceId] to the account the request names; the server answers with the request. */
    suspend fun shareFamilyProfile(deviceId: String, request: FamilyShareInviteRequest): FamilyShareRequest {
        return runCatching { api.shareFamilyProfile(deviceId, request).data ?: throw ApiException(0, "分享失败") }
            .getOrElse { throw ApiException.from(it) }
    }

    suspend fun addFamilyTrip(deviceId: String, request: CreateFamilyTripRequest): FamilyTrip {
        return runCatching { api.addFamilyTrip(deviceId, request).data ?: throw ApiException(0, "添加失败") }
            .getOrElse { throw ApiException.from(it) }
    }

    suspend fun deleteFamilyTrip(deviceId: String, tripId: String): SimpleEnvelope {
        return runCatching { api.deleteFamilyTrip(deviceId, tripId) }
            .getOrElse { throw ApiException.from(it) }
    }

    /**
     * The return type is inferred from the data field of the outgoingRequests envelope, so
     * changing that field's type in ApiService also changes this method's signature.
     */
    suspend fun listOutgoingShares() =
        runCatching { api.outgoingRequests().data }
            .getOrElse { throw ApiException.from(it) }

    /**
     * Its return type is inferred the same way, from the envelope returned by incomingRequests.
     */
    suspend fun listIncomingShares() =
        runCatching { api.incomingRequests().data }
            .getOrElse { throw ApiException.from(it) }

    suspend fun deleteShareRequest(requestId: String): SimpleEnvelope {
        return runCatching { api.deleteShareRequest(requestId) }
            .getOrElse { throw ApiException.from(it) }
    }

    suspend fun respondShareRequest(requestId: String, accept: Boolean): FamilyShareEnvelope {
        // The boolean becomes the FamilyShareRespondRequest body, and the full FamilyShareEnvelope
        // is returned rather than just its payload.
        return runCatching { api.respondShareRequest(requestId, FamilyShareRespondRequest(accept)) }
            .getOrElse { throw ApiException.from(it) }
    }
}
