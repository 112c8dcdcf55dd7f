package com.galritia.gwt10.features.ui_layer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galritia.gwt10.features.data_layer.AuthenticateCreateUserMergeResponse
import com.galritia.gwt10.features.data_layer.AuthenticateModel
import com.galritia.gwt10.features.data_layer.AuthenticateRetrieveUserMergeResponse
import com.galritia.gwt10.features.data_layer.DesignModel
import com.galritia.gwt10.features.data_layer.FundModel
import com.galritia.gwt10.features.data_layer.PhotoModel
import com.galritia.gwt10.features.data_layer.ResultResponse
import com.galritia.gwt10.features.data_layer.TransactionModel
import com.galritia.gwt10.features.data_layer.UploadUpdateUserMergeResponse
import com.galritia.gwt10.features.data_layer.User
import com.galritia.gwt10.features.domain_layer.use_case.AuthenticateUser
import com.galritia.gwt10.features.domain_layer.use_case.CreateDesign
import com.galritia.gwt10.features.domain_layer.use_case.CreateUser
import com.galritia.gwt10.features.domain_layer.use_case.LoginUser
import com.galritia.gwt10.features.domain_layer.use_case.RetrieveDesigns
import com.galritia.gwt10.features.domain_layer.use_case.RetrieveTransactions
import com.galritia.gwt10.features.domain_layer.use_case.RetrieveUsers
import com.galritia.gwt10.features.domain_layer.use_case.SaveBeneficiaryFund
import com.galritia.gwt10.features.domain_layer.use_case.SaveTransaction
import com.galritia.gwt10.features.domain_layer.use_case.UpdateDesign
import com.galritia.gwt10.features.domain_layer.use_case.UpdateUser
import com.galritia.gwt10.features.domain_layer.use_case.UploadDesignImage
import com.galritia.gwt10.features.domain_layer.use_case.UploadPhoto

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

/**
 * Hilt-injected view model. Every public call launches in viewModelScope, so work is cancelled
 * when the view model is cleared, and results go back through the caller's lambda rather than
 * through held state.
 */
@HiltViewModel
class GWTViewModel @Inject constructor (
    private val createUserUseCase: CreateUser,
    private val authenticateUser: AuthenticateUser,
    private val loginUserUseCase: LoginUser,
    private val updateUserUseCase: UpdateUser,
    private val updateDesignUseCase: UpdateDesign,
    private val retrieveUserUseCase: RetrieveUsers,
    private val uploadPhotoUseCase: UploadPhoto,
    private val uploadDesignImageUseCase: UploadDesignImage,
    private val createDesignUseCase: CreateDesign,
    private val retrieveDesignsUseCase: RetrieveDesigns,
    private val saveTransactionUseCase: SaveTransaction,
    private val retrieveTransactionsUseCase: RetrieveTransactions,
    private val createBeneficiaryFundUseCase: SaveBeneficiaryFund ): ViewModel() {

    /**
     * The lambda is passed to both collectors, so it can be called for the authenticate results
     * and again for the create-user results.
     */
    fun mergeAuthenticateAndCreateUser(user: User, authenticateModel: AuthenticateModel, lambda: (AuthenticateCreateUserMergeResponse) -> Unit) {
        viewModelScope.launch {
            // Both async blocks start at once, so the two invoke calls run concurrently on IO;
            // awaiting them only yields the flows.
            val authenticateUserServerResponse = async(Dispatchers.IO){
                authenticateUser.invoke(authenticateModel)
            }

            val createUserServerResponse = async (Dispatchers.IO){
                createUserUseCase.invoke(user)
            }
            // Collection is sequential: the create-user flow is only collected after the
            // authenticate flow completes. collectLatest cancels an unfinished collector block
            // whenever a newer value arrives.
            authenticateUserServerResponse.await().collectLatest { authenticateCollector(it,lambda) }
            createUserServerResponse.await().collectLatest { createUserCollector(it,lambda) }
        }
    }

    fun retrieveUser(lambda: (users: List<User>) -> Unit) {
        viewModelScope.launch {
            retrieveUserUseCase.invoke().collectLatest {resultResponse ->
                retrieveUserCollector(resultResponse, lambda)
            }
        }
    }


    /**
     * The lambda fires at most once, after both flows complete, and only if an authenticate result
     * was collected. Users default to an empty list.
     */
    fun mergeLoginAndRetrieveUsers(authenticateModel: AuthenticateModel, lambda: (AuthenticateRetrieveUserMergeResponse) -> Unit) {
        viewModelScope.launch {
            var authenticateResonse: ResultResponse? = null
            var retrieveRespons: List<User> = mutableListOf()

            // Each withContext finishes before the next starts, so the two flows are obtained one
            // after the other. Collection below runs on the launching dispatcher, not on Default.
            val authenticateUserServerResponse = withContext(Dispatchers.Default){
                authenticateUser.invoke(authenticateModel)
            }

            val retrieveUserServerResponse = withContext(Dispatchers.Default){
                retrieveUserUseCase.invoke()
            }

            // The previous value is passed into the collector, so it decides what survives each
            // emission.
            authenticateUserServerResponse.collectLatest {
                authenticateResonse = authenticateResponseCollector(it, authenticateResonse)
            }
            retrieveUserServerResponse.collectLatest {
                retrieveRespons = retrieveUsersCollector(it, retrieveRespons)
            }

            authenticateResonse?.let { authenticateResonse ->
                lambda(AuthenticateRetrieveUserMergeResponse(authenticateResonse, retrieveRespons))
            }
        }
    }

    fun loginUser(authenticateModel: AuthenticateModel, lambda: (resultResponse: ResultResponse) -> Unit) {
        viewModelScope.launch {
            loginUserUseCase.invoke(authenticateModel).collectLatest { resultResponse ->
                loginUserCollector(resultResponse,lambda)
            }
        }
    }

    /**
     * The lambda receives nothing unless both the upload result and the update result are non-null
     * when collection ends.
     */
    fun mergeUploadAndUpdate(user: User, photoModel: PhotoModel, lambda: (UploadUpdateUserMergeResponse) -> Unit) {
        viewModelScope.launch {
            var uploadImageResponses: ResultResponse? = null
            var updateUserResponse: ResultResponse? = null
            val uploadPhotoServerResponse = withContext(Dispatchers.Default){
                uploadPhotoUseCase.invoke(photoModel)
            }

            // keep the upload result, then save the user with the new image
            uploadPhotoServerResponse.collectLatest {
                uploadImageResponses = it
                // updateImage returns at once with whatever its launched coroutine has stored by
                // then, not after the update flow completes.
                updateUserResponse = updateImage(user)
            }


            uploadImageResponses?.let { uploadImageResponse ->
                updateUserResponse?.let {updateResponse ->
                    lambda(UploadUpdateUserMergeResponse(uploadImageResponse, updateResponse))
                }
            }
        }
    }

    private fun updateImage(user: User): ResultResponse? {
        var updateUserResponse: ResultResponse? = null

        // This coroutine is independent of the caller's, so it is not cancelled by the caller's
        // collectLatest.
        viewModelScope.launch{
            val updateUserServerResponse = withContext(Dispatchers.Default){
                updateUserUseCase.invoke(user)
            }

            updateUserServerResponse.collectLatest {
                updateUserResponse = updateImageCollector(it, updateUserResponse)
            }
        }
        return updateUserResponse
    }

    fun updateDesignerProfile(user: User, lambda: (resultResponse: ResultResponse) -> Unit) {
        viewModelScope.launch {
            updateUserUseCase.invoke(user).collectLatest { resultResponse ->
                updateDesignerProfileCollector(resultResponse,lambda)
            }
        }
    }

    fun createDesign(designModel: DesignModel, lambda: (resultResponse: ResultResponse) -> Unit) {
        viewModelScope.launch {
            createDesignUseCase.invoke(designModel).collectLatest { resultResponse ->
                createDesignCollector(resultResponse,lambda)
            }
        }
    }



    /**
     * The lambda gets designModel as well, so the caller can tell which design the upload belonged
     * to.
     */
    fun mergeUploadDesignImageAndCreate(designModel: DesignModel, photoModel: PhotoModel, lambda: (UploadUpdateUserMergeResponse) -> Unit) {
        viewModelScope.launch {
            var uploadImageResponses: ResultResponse? = null
            var updateUserResponse: ResultResponse? = null
            val uploadPhotoServerResponse = withContext(Dispatchers.Default){
                uploadDesignImageUseCase.invoke(photoModel)
            }

            // keep the upload result, then create the design
            uploadPhotoServerResponse.collectLatest {
                uploadImageResponses = it
                // A design is created for every upload emission. A newer upload value cancels the
                // create still being collected, leaving the last finished create result in
                // updateUserResponse.
                createDesignUseCase.invoke(designModel).collectLatest { createResponse ->
                    updateUserResponse = createResponse
                }
            }

            uploadImageResponses?.let { uploadImageResponse ->
                updateUserResponse?.let {updateResponse ->
                    lambda(UploadUpdateUserMergeResponse(uploadImageResponse, updateResponse, designModel))
                }
            }
        }
    }


    fun retrieveDesigns(lambda: (designs: List<DesignModel>) -> Unit) {
        viewModelScope.launch {
            retrieveDesignsUseCase.invoke().collectLatest { resultResponse ->
                retrieveDesignsCollector(resultResponse,lambda)
            }
        }
    }

    fun updateUser(user: User, lambda: (resultResponse: ResultResponse) -> Unit) {
        viewModelScope.launch {
            updateUserUseCase.invoke(user).collectLatest { resultResponse ->
                updateUserCollector(resultResponse, lambda)
            }
        }
    }

    fun saveTransaction(transactionModel: TransactionModel, user: User, lambda: (resultResponse: ResultResponse) -> Unit) {
        viewModelScope.launch {
            saveTransactionUseCase.invoke(transactionModel).collectLatest { resultResponse ->
                saveTransactionCollector(resultResponse, user, lambda, transactionModel)
            }
        }
    }

    fun retrieveTransactions(lambda: (transactions: List<TransactionModel>) -> Unit) {
        viewModelScope.launch {
            retrieveTransactionsUseCase.invoke().collectLatest { resultResponse ->
                retrieveTransactionsCollector(resultResponse, lambda)
            }
        }
    }

    fun mergeRetrieveTransactionAndUser(){

    }

    /**
     * For each emission of the beneficiary-fund save, the transactions and users flows are
     * collected in full. Then updateUser is called for each matching user, so the lambda may fire
     * once per match per emission.
     */
    fun saveTransactionRetrieveTransactionUpdateUser(fundModel: FundModel, user: User, amount: Double, lambda: (resultResponse: Any) -> Unit) {
        viewModelScope.launch {
            // Kept outside the per-emission block so the collector sees the value from the
            // previous emission.
            var saveTransactionResponse: Any? = null

            val saveTransactionResponseServer = withContext(Dispatchers.Default){
                createBeneficiaryFundUseCase.invoke(fundModel)
            }

            val transactionResponseServer = withContext(Dispatchers.Default){
                retrieveTransactionsUseCase.invoke()
            }

            val usersResponseServer = withContext(Dispatchers.Default){
                retrieveUserUseCase.invoke()
            }

            saveTransactionResponseServer.collectLatest { resultResponse ->
                var transactionResponse: ResultResponse? = null
                // Reset for every save emission, so an update only follows when both lists were
                // collected during this emission.
                var usersResponse: List<User>? = null

                saveTransactionResponse = collectSaveTransactionResponse( resultResponse, saveTransactionResponse)
                transactionResponseServer.collectLatest { resultResponse ->
                    transactionResponse = collectSaveTransactionResponse( resultResponse, transactionResponse)
                }
                usersResponseServer.collectLatest { resultResponse ->
                    usersResponse = collectSaveTransactionResponse( resultResponse, usersResponse)
                }

                usersResponse?.let { uRespons ->
                    transactionResponse?.let {
                        // update the account of the user that made the transaction
                        for (u in uRespons){
                            if (u.email.equals(user.email, true)) {
                                updateUser(u, lambda)
                            }
                        }

                    }
                }

            }


        }
    }

    /**
     * The user is passed through to the collector unchanged. It is not used to build the saved
     * fund.
     */
    fun createBeneficiary(user: User, fundModel: FundModel, lambda: (resultResponse: ResultResponse) -> Unit) {
        viewModelScope.launch {
            createBeneficiaryFundUseCase.invoke(fundModel).collectLatest { resultResponse ->
                createBeneficiaryCollector(resultResponse, lambda, user)
            }
        }
    }

    fun updateDesign(designModel: DesignModel, lambda: (resultResponse: ResultResponse) -> Unit) {
        viewModelScope.launch {
            updateDesignUseCase.invoke(designModel).collectLatest { resultResponse ->
                updateDesignCollector(resultResponse, lambda)
            }
        }
    }



}
