/*
 * Declares suspending calls that create, update, upload or fetch users, logins, designs, photos,
 * transactions and beneficiary funds on the remote side. Each write returns a Result of
 * ResultResponse, while each retrieval returns Result<*>. GWTRemoteImpl implements it by
 * forwarding every call to RemoteService.
 */
package com.galritia.gwt10.features.domain_layer.repo

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.AuthenticateModel
import com.galritia.gwt10.features.data_layer.DesignModel
import com.galritia.gwt10.features.data_layer.FundModel
import com.galritia.gwt10.features.data_layer.PhotoModel
import com.galritia.gwt10.features.data_layer.ResultResponse
import com.galritia.gwt10.features.data_layer.TransactionModel
import com.galritia.gwt10.features.data_layer.User

interface GWTRemoteRepository {
     suspend fun createUser(user: User):Result<ResultResponse>

     /**
      * authenticateUser and loginUser take the same AuthenticateModel, but GWTRemoteImpl sends
      * them to separate RemoteService methods.
      */
     suspend fun authenticateUser(authenticateModel: AuthenticateModel):Result<ResultResponse>

     suspend fun loginUser(authenticateModel: AuthenticateModel):Result<ResultResponse>

     suspend fun updateUser(user: User): Result<ResultResponse>

     suspend fun createDesign(designModel: DesignModel): Result<ResultResponse>

     suspend fun updateDesign(designModel: DesignModel): Result<ResultResponse>

     suspend fun uploadPhoto(photoModel: PhotoModel): Result<ResultResponse>

     suspend fun uploadDesignImage(photoModel: PhotoModel):  Result<ResultResponse>

     /**
      * The star projection leaves the payload type open, so callers must check or cast what the
      * Result holds before using it.
      */
     suspend fun retrieveUsers():Result<*>

     suspend fun retrieveDesigns():Result<*>

     suspend fun saveTransaction(transactionModel: TransactionModel):Result<ResultResponse>

     suspend fun retrieveTransactions():Result<*>

     suspend fun createBeneficiaryFund(fundModel: FundModel):Result<ResultResponse>

     suspend fun updateBeneficiaryFund(fundModel: FundModel):Result<ResultResponse>

     suspend fun retrieveBeneficiaryFund():Result<*>
}
