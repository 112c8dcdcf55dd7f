/*
 * Mirrors GWTRemoteRepository operation for operation, but its functions are not suspending and
 * each returns a Flow of Result. A caller collects that flow from a coroutine to receive the
 * outcome.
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
import kotlinx.coroutines.flow.Flow

interface GWTRepository {
     /**
      * Write operations emit Result<ResultResponse>, keeping the same payload type as their
      * counterparts in the remote layer.
      */
     fun createUser(user: User):Flow<Result<ResultResponse>>

     fun authenticateUser(authenticateModel: AuthenticateModel):Flow<Result<ResultResponse>>
     
     fun loginUser(authenticateModel: AuthenticateModel):Flow<Result<ResultResponse>>

     fun updateUser(user: User): Flow<Result<ResultResponse>>

     fun createDesign(designModel: DesignModel): Flow<Result<ResultResponse>>

     fun updateDesign(designModel: DesignModel): Flow<Result<ResultResponse>>

     fun uploadPhoto(photoModel: PhotoModel): Flow<Result<ResultResponse>>

     fun uploadDesignImage(photoModel: PhotoModel):  Flow<Result<ResultResponse>>

     /**
      * As in GWTRemoteRepository, retrievals return Result<*>, so whoever collects them must check
      * the element type.
      */
     fun retrieveUsers():Flow<Result<*>>

     fun retrieveDesigns():Flow<Result<*>>

     fun saveTransaction(transactionModel: TransactionModel):Flow<Result<ResultResponse>>

     fun retrieveTransactions():Flow<Result<*>>

     fun createBeneficiaryFund(fundModel: FundModel):Flow<Result<ResultResponse>>

     fun updateBeneficiaryFund(fundModel: FundModel):Flow<Result<ResultResponse>>

     fun retrieveBeneficiaryFund():Flow<Result<*>>
}
