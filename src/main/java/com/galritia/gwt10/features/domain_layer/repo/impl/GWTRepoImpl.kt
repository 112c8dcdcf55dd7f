/*
 * Exposes each remote operation as a cold Flow that makes one call to the injected remote
 * repository and emits that call's Result once. Each method has the same shape: the call runs only
 * when the flow is collected, its outcome is matched against Success and Failed, and that same
 * object is emitted unchanged. Errors therefore reach the caller as values rather than as a failed
 * flow. No state is shared between calls and no call order is required, but collecting a returned
 * flow twice makes the remote call twice.
 */
package com.galritia.gwt10.features.domain_layer.repo.impl

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.AuthenticateModel
import com.galritia.gwt10.features.data_layer.DesignModel
import com.galritia.gwt10.features.data_layer.FundModel
import com.galritia.gwt10.features.data_layer.PhotoModel
import com.galritia.gwt10.features.data_layer.ResultResponse
import com.galritia.gwt10.features.data_layer.TransactionModel
import com.galritia.gwt10.features.data_layer.User
import com.galritia.gwt10.features.domain_layer.repo.GWTRemoteRepository
import com.galritia.gwt10.features.domain_layer.repo.GWTRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The remote repository is the only dependency; its instance comes through constructor injection
 * and every method uses it.
 */
class GWTRepoImpl @Inject constructor(
    private val gwtRemoteRepository: GWTRemoteRepository
): GWTRepository {
    /**
     * Nothing is sent when this method returns; the request starts on collection, and the flow
     * ends after one Result.
     */
    override fun createUser(user: User): Flow<Result<ResultResponse>> = flow {
        // An exception thrown here is not caught, so it cancels the flow and reaches the collector
        // instead of becoming a Failed value.
        val res = gwtRemoteRepository.createUser(user)
        // Both branches emit the same object; a result that is neither Success nor Failed would
        // complete the flow with no emission.
        when(res){
            is Result.Success -> emit(res)
            is Result.Failed -> emit(res)
        }
    }

    override fun authenticateUser(authenticateModel: AuthenticateModel): Flow<Result<ResultResponse>> = flow {
        val res = gwtRemoteRepository.authenticateUser(authenticateModel)
        when(res){
            is Result.Success -> emit(res)
            is Result.Failed -> emit(res)
        }
    }

    override fun loginUser(authenticateModel: AuthenticateModel): Flow<Result<ResultResponse>> = flow {
        val res = gwtRemoteRepository.loginUser(authenticateModel)
        when(res){
            is Result.Success -> emit(res)
            is Result.Failed -> emit(res)
        }
    }

    override fun updateUser(user: User): Flow<Result<ResultResponse>> = flow {
        val res = gwtRemoteRepository.updateUser(user)
        when(res){
            is Result.Success -> emit(res)
            is Result.Failed -> emit(res)
        }
    }

    override fun createDesign(designModel: DesignModel): Flow<Result<ResultResponse>> = flow{
        val res = gwtRemoteRepository.createDesign(designModel)
        when(res){
            is Result.Success -> emit(res)
            is Result.Failed -> emit(res)
        }
    }

    override fun uploadPhoto(photoModel: PhotoModel): Flow<Result<ResultResponse>> = flow{
        val res = gwtRemoteRepository.uploadPhoto(photoModel)
        when(res){
            is Result.Success -> emit(res)
            is Result.Failed -> emit(res)
        }
    }

    /**
     * The retrieve methods return a star-projected Result, so a collector must check or cast the
     * Success payload to the type it expects.
     */
    override fun retrieveUsers(): Flow<Result<*>> = flow{
        val res = gwtRemoteRepository.retrieveUsers()
        when(res){
            is Result.Success -> emit(res)
            is Result.Failed -> emit(res)
        }
    }

    override fun uploadDesignImage(photoModel: PhotoModel): Flow<Result<ResultResponse>> = flow {
        val res = gwtRemoteRepository.uploadDesignImage(photoModel)
        when(res){
            is Result.Success -> emit(res)
            is Result.Failed -> emit(res)
        }
    }

    override fun retrieveDesigns(): Flow<Result<*>> = flow{
        val res = gwtRemoteRepository.retrieveDesigns()
        when(res){
            is Result.Success -> emit(res)
            is Result.Failed -> emit(res)
        }
    }

    override fun saveTransaction(transactionModel: TransactionModel): Flow<Result<ResultResponse>> = flow{
        val res = gwtRemoteRepository.saveTransaction(transactionModel)
        when(res){
            is Result.Success -> emit(res)
            is Result.Failed -> emit(res)
        }
    }

    override fun retrieveTransactions(): Flow<Result<*>> = flow {
        val res = gwtRemoteRepository.retrieveTransactions()
        when(res){
            is Result.Success -> emit(res)
            is Result.Failed -> emit(res)
        }
    }

    override fun createBeneficiaryFund(fundModel: FundModel): Flow<Result<ResultResponse>> = flow{
        val res = gwtRemoteRepository.createBeneficiaryFund(fundModel)
        when(res){
            is Result.Success -> emit(res)
            is Result.Failed -> emit(res)
        }
    }

    /**
     * The fund and design create and update calls use the same one-shot pattern, and the FundModel
     * passed in goes to the remote call unchanged by this method.
     */
    override fun updateBeneficiaryFund(fundModel: FundModel): Flow<Result<ResultResponse>> =  flow{
        val res = gwtRemoteRepository.updateBeneficiaryFund(fundModel)
        when(res){
            is Result.Success -> emit(res)
            is Result.Failed -> emit(res)
        }
    }

    override fun updateDesign(designModel: DesignModel): Flow<Result<ResultResponse>> = flow{
        val res = gwtRemoteRepository.updateDesign(designModel)
        when(res){
            is Result.Success -> emit(res)
            is Result.Failed -> emit(res)
        }
    }

    /**
     * As with the other retrieve methods, the flow emits once per collection, so a collector that
     * collects again triggers a fresh remote fetch rather than reusing an earlier result.
     */
    override fun retrieveBeneficiaryFund(): Flow<Result<*>> = flow {
        val res = gwtRemoteRepository.retrieveBeneficiaryFund()
        when(res){
            is Result.Success -> emit(res)
            is Result.Failed -> emit(res)
        }
    }
}
