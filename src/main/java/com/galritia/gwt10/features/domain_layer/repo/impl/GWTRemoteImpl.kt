/*
 * Implements GWTRemoteRepository by passing each call straight to the injected RemoteService and
 * returning its Result without mapping, retrying or catching errors. The only logic beyond
 * forwarding is the !! on the two login-related calls.
 */
package com.galritia.gwt10.features.domain_layer.repo.impl

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.core.remote.RemoteService
import com.galritia.gwt10.features.data_layer.AuthenticateModel
import com.galritia.gwt10.features.data_layer.DesignModel
import com.galritia.gwt10.features.data_layer.FundModel
import com.galritia.gwt10.features.data_layer.PhotoModel
import com.galritia.gwt10.features.data_layer.ResultResponse
import com.galritia.gwt10.features.data_layer.TransactionModel
import com.galritia.gwt10.features.data_layer.User
import com.galritia.gwt10.features.domain_layer.repo.GWTRemoteRepository
import javax.inject.Inject

class GWTRemoteImpl @Inject constructor(
    private val remoteService: RemoteService
) : GWTRemoteRepository {
    /**
     * There is no !! here, so RemoteService.createUser must already return a non-null Result for
     * this to compile.
     */
    override suspend fun createUser(user: User): Result<ResultResponse> {
        return remoteService.createUser(user)
    }

    override suspend fun authenticateUser(authenticateModel: AuthenticateModel): Result<ResultResponse> {
        // The !! turns a null from RemoteService.authenticateUser into a NullPointerException
        // thrown to the caller instead of a Result.
        return remoteService.authenticateUser(authenticateModel)!!
    }

    override suspend fun loginUser(authenticateModel: AuthenticateModel): Result<ResultResponse> {
        // Same non-null assertion as authenticateUser, applied to RemoteService.loginUser.
        return remoteService.loginUser(authenticateModel)!!
    }

    override suspend fun updateUser(user: User): Result<ResultResponse> {
        return remoteService.updateUser(user)
    }

    override suspend fun createDesign(designModel: DesignModel): Result<ResultResponse> {
        return remoteService.createDesign(designModel)
    }

    /**
     * uploadPhoto and uploadDesignImage below each go to the RemoteService method of the same
     * name.
     */
    override suspend fun uploadPhoto(photoModel: PhotoModel): Result<ResultResponse> {
        return remoteService.uploadPhoto(photoModel)
    }

    /**
     * Returns RemoteService's Result<*> unchanged, so the payload type is whatever RemoteService
     * puts in it.
     */
    override suspend fun retrieveUsers(): Result<*> {
        return remoteService.retrieveUsers()
    }

    override suspend fun uploadDesignImage(photoModel: PhotoModel): Result<ResultResponse> {
        return remoteService.uploadDesignImage(photoModel)
    }

    override suspend fun retrieveDesigns(): Result<*> {
        return remoteService.retrieveDesigns()
    }

    override suspend fun saveTransaction(transactionModel: TransactionModel): Result<ResultResponse> {
        return remoteService.saveTransaction(transactionModel)
    }

    /**
     * Same pass-through as the other retrievals, so no filtering or sorting of transactions
     * happens at this layer.
     */
    override suspend fun retrieveTransactions(): Result<*> {
        return remoteService.retrieveTransactions()
    }

    override suspend fun createBeneficiaryFund(fundModel: FundModel): Result<ResultResponse> {
        return remoteService.createBeneficiaryFund(fundModel)
    }

    override suspend fun updateBeneficiaryFund(fundModel: FundModel): Result<ResultResponse> {
        return remoteService.updateBeneficiaryFund(fundModel)
    }

    override suspend fun updateDesign(designModel: DesignModel): Result<ResultResponse> {
        return remoteService.updateDesign(designModel)
    }

    override suspend fun retrieveBeneficiaryFund(): Result<*> {
        return remoteService.retrieveBeneficiaryFund()
    }
}
