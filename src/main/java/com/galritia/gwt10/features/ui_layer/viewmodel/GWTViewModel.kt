/*
 * Connects UI callbacks to the domain use cases. Most public methods start a coroutine in
 * viewModelScope, invoke one or more use cases to get flows, collect them with collectLatest, and
 * hand each emission to a handler or helper built around the caller's lambda. The merge methods
 * chain requests: they collect one flow to its end, keep results in Ref.ObjectRef holders that the
 * handlers write into, and afterwards call the lambda once, only if the needed holders were
 * filled. All work is tied to viewModelScope, so clearing the view model cancels pending
 * collections and their lambdas never fire.
 */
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

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class GWTViewModel @Inject constructor (
    internal val createUserUseCase: CreateUser,
    internal val authenticateUser: AuthenticateUser,
    internal val loginUserUseCase: LoginUser,
    internal val updateUserUseCase: UpdateUser,
    private val updateDesignUseCase: UpdateDesign,
    internal val retrieveUserUseCase: RetrieveUsers,
    internal val uploadPhotoUseCase: UploadPhoto,
    internal val uploadDesignImageUseCase: UploadDesignImage,
    internal val createDesignUseCase: CreateDesign,
    private val retrieveDesignsUseCase: RetrieveDesigns,
    private val saveTransactionUseCase: SaveTransaction,
    internal val retrieveTransactionsUseCase: RetrieveTransactions,
    internal val createBeneficiaryFundUseCase: SaveBeneficiaryFund ): ViewModel() {

    /**
     * The lambda fires once, after the authenticate flow completes, with the last authenticate
     * result and the create-user result (null unless authentication succeeded).
     */
    fun mergeAuthenticateAndCreateUser(user: User, authenticateModel: AuthenticateModel, lambda: (AuthenticateCreateUserMergeResponse) -> Unit) {
        viewModelScope.launch {
            // Both holders start with a null element and are filled only by
            // AuthenticateResultHandler, which receives them directly.
            val authenticateResponse = Ref.ObjectRef<ResultResponse>()
            val createUserResponse = Ref.ObjectRef<ResultResponse>()
            // Both async blocks start at once, so the two invoke calls run concurrently on the IO
            // dispatcher. Each one yields a flow that is collected later, not a finished result.
            val authenticateUserServerResponse = async(Dispatchers.IO){
                authenticateUser.invoke(authenticateModel)
            }

            val createUserServerResponse = async (Dispatchers.IO){
                createUserUseCase.invoke(user)
            }
            // The create-user flow is only collected for an authenticate success.
            // collectLatest cancels an unfinished collector block whenever a newer value arrives.
            authenticateUserServerResponse.await().collectLatest {
                // A Deferred returns the same value on every await, so each authenticate emission
                // gets the same create-user flow. A new handler is built for each emission and
                // invoked with it.
                AuthenticateResultHandler(authenticateResponse, createUserServerResponse.await(), createUserResponse)(it)
            }
            // If the handler never wrote a holder, its element is still null when it is passed
            // here.
            lambda(AuthenticateCreateUserMergeResponse(authenticateResponse.element, createUserResponse.element))
        }
    }

    fun retrieveUser(lambda: (users: List<User>) -> Unit) {
        viewModelScope.launch {
            // Each emission goes to a freshly built UserResultHandler that wraps the caller's
            // lambda.
            retrieveUserUseCase.invoke().collectLatest {resultResponse ->
                UserResultHandler(lambda)(resultResponse)
            }
        }
    }


    fun mergeLoginAndRetrieveUsers(authenticateModel: AuthenticateModel, lambda: (AuthenticateRetrieveUserMergeResponse) -> Unit) {
        viewModelScope.launch {
            val authenticateResponse = Ref.ObjectRef<ResultResponse>()
            // Starts as an empty list, so if the retrieval flow stores nothing, the lambda still
            // gets an empty list rather than null.
            val retrieveResponse = Ref.ObjectRef<MutableList<User>>().apply { element = mutableListOf() }

            // withContext only covers obtaining the flow. The collection below runs on
            // viewModelScope's dispatcher, and the two flows are collected one after the other:
            // login runs to its end before retrieval starts.
            val authenticateUserServerResponse = withContext(Dispatchers.Default){
                loginUserUseCase.invoke(authenticateModel)
            }

            val retrieveUserServerResponse = withContext(Dispatchers.Default){
                retrieveUserUseCase.invoke()
            }

            // The handlers store each emission in the holders: the last authenticate result
            // survives, and retrieved users are appended to the list.
            authenticateUserServerResponse.collectLatest {
                MergeLoginAndRetrieveUsersResultHandler(authenticateResponse)(it)
            }
            retrieveUserServerResponse.collectLatest {
                MergeLoginAndRetrieveUsersListHandler(retrieveResponse)(it)
            }

            // If no login result was stored, the lambda is never called, so the caller gets no
            // callback at all.
            authenticateResponse.element?.let { authenticateResponse ->
                lambda(AuthenticateRetrieveUserMergeResponse(authenticateResponse, retrieveResponse.element))
            }
        }
    }

    fun loginUser(authenticateModel: AuthenticateModel, lambda: (resultResponse: ResultResponse) -> Unit) {
        viewModelScope.launch {
            // Each login emission is forwarded through a new LoginUserResultForwarder.
            loginUserUseCase.invoke(authenticateModel).collectLatest { resultResponse ->
                LoginUserResultForwarder(lambda)(resultResponse)
            }
        }
    }

    fun mergeUploadAndUpdate(user: User, photoModel: PhotoModel, lambda: (UploadUpdateUserMergeResponse) -> Unit) {
        viewModelScope.launch {
            // Nullable holders, so the final check can tell which step produced nothing.
            val uploadImageResponses = Ref.ObjectRef<ResultResponse?>()
            val updateUserResponse = Ref.ObjectRef<ResultResponse?>()
            val uploadPhotoServerResponse = withContext(Dispatchers.Default){
                uploadPhotoUseCase.invoke(photoModel)
            }

            // keep the upload result, then save the user with the new image
            uploadPhotoServerResponse.collectLatest {
                // mergeUploadAndUpdateResult gets the user and both holders. Whether the update
                // holder is filled depends entirely on that helper.
                mergeUploadAndUpdateResult(it, user, uploadImageResponses, updateUserResponse)
            }


            // The lambda fires only when both holders are set. If either one stays null, the
            // caller is not notified.
            uploadImageResponses.element?.let { uploadImageResponse ->
                updateUserResponse.element?.let {updateResponse ->
                    lambda(UploadUpdateUserMergeResponse(uploadImageResponse, updateResponse))
                }
            }
        }
    }

    /**
     * Suspends until the update flow completes, then returns whatever the two-argument updateImage
     * last stored, or null if it stored nothing.
     */
    private suspend fun updateImage(user: User): ResultResponse? {
        val updateUserResponse = Ref.ObjectRef<ResultResponse?>()

        // The update is collected to its end before the response is returned.
        coroutineScope {
            // Only obtaining the flow runs on Default; the collection below runs in the
            // surrounding scope.
            val updateUserServerResponse = withContext(Dispatchers.Default){
                updateUserUseCase.invoke(user)
            }

            updateUserServerResponse.collectLatest {
                updateImage(it, updateUserResponse)
            }
        }
        return updateUserResponse.element
    }

    fun updateDesignerProfile(user: User, lambda: (resultResponse: ResultResponse) -> Unit) {
        viewModelScope.launch {
            // Hands each emission to the two-argument updateDesignerProfile overload, not back to
            // this method.
            updateUserUseCase.invoke(user).collectLatest { resultResponse ->
                updateDesignerProfile(resultResponse,lambda)
            }
        }
    }

    fun createDesign(designModel: DesignModel, lambda: (resultResponse: ResultResponse) -> Unit) {
        viewModelScope.launch {
            // Each create-design emission is forwarded through a new CreateDesignResultForwarder.
            createDesignUseCase.invoke(designModel).collectLatest { resultResponse ->
                CreateDesignResultForwarder(lambda)(resultResponse)
            }
        }
    }



    fun mergeUploadDesignImageAndCreate(designModel: DesignModel, photoModel: PhotoModel, lambda: (UploadUpdateUserMergeResponse) -> Unit) {
        viewModelScope.launch {
            val uploadImageResponses = Ref.ObjectRef<ResultResponse?>()
            val createDesignResponse = Ref.ObjectRef<ResultResponse?>()
            val uploadPhotoServerResponse = withContext(Dispatchers.Default){
                uploadDesignImageUseCase.invoke(photoModel)
            }

            // keep the upload result, then create the design with the uploaded image's URL
            uploadPhotoServerResponse.collectLatest {
                // The helper gets the original designModel and both holders. The create holder is
                // filled only by what the helper does.
                mergeUploadDesignImageAndCreateResult(it, designModel, uploadImageResponses, createDesignResponse)
            }

            // As with the user upload, the lambda needs both holders set. designModel is also
            // passed as a third argument, so the caller gets back the same design object.
            uploadImageResponses.element?.let { uploadImageResponse ->
                createDesignResponse.element?.let {createResponse ->
                    lambda(UploadUpdateUserMergeResponse(uploadImageResponse, createResponse, designModel))
                }
            }
        }
    }


    fun retrieveDesigns(lambda: (designs: List<DesignModel>) -> Unit) {
        viewModelScope.launch {
            // Each emission is passed, together with the caller's lambda, to
            // retrieveDesignsResult.
            retrieveDesignsUseCase.invoke().collectLatest { resultResponse ->
                retrieveDesignsResult(resultResponse,lambda)
            }
        }
    }

    fun updateUser(user: User, lambda: (resultResponse: ResultResponse) -> Unit) {
        viewModelScope.launch {
            // Used directly by callers and also by saveTransactionRetrieveTransactionUpdateUser,
            // once for each matching user.
            updateUserUseCase.invoke(user).collectLatest { resultResponse ->
                UpdateUserResultHandler(lambda)(resultResponse)
            }
        }
    }

    fun saveTransaction(transactionModel: TransactionModel, user: User, lambda: (resultResponse: ResultResponse) -> Unit) {
        viewModelScope.launch {
            saveTransactionUseCase.invoke(transactionModel).collectLatest { resultResponse ->
                SaveTransactionHandler(user, transactionModel, this@GWTViewModel) { lambda(it as ResultResponse) }(resultResponse)
            }
        }
    }

    fun retrieveTransactions(lambda: (transactions: List<TransactionModel>) -> Unit) {
        viewModelScope.launch {
            // Each emission goes to a new TransactionsResultHandler that wraps the caller's
            // lambda.
            retrieveTransactionsUseCase.invoke().collectLatest { resultResponse ->
                TransactionsResultHandler(lambda)(resultResponse)
            }
        }
    }

    fun mergeRetrieveTransactionAndUser(){

    }

    fun saveTransactionRetrieveTransactionUpdateUser(fundModel: FundModel, user: User, amount: Double, lambda: (resultResponse: Any) -> Unit) {
        viewModelScope.launch {
            // Typed Any? because collectSaveTransactionResponse is generic. Each call receives the
            // previous value, and its return replaces it.
            var saveTransactionResponse: Any? = null

            // The three flows are obtained in order on Default before any of them is collected.
            // The fund is saved through createBeneficiaryFundUseCase.
            val saveTransactionResponseServer = withContext(Dispatchers.Default){
                createBeneficiaryFundUseCase.invoke(fundModel)
            }

            val transactionResponseServer = withContext(Dispatchers.Default){
                retrieveTransactionsUseCase.invoke()
            }

            val usersResponseServer = withContext(Dispatchers.Default){
                retrieveUserUseCase.invoke()
            }

            // For each fund-save emission, the transactions flow and then the users flow are each
            // collected to their end. collectLatest cancels this whole block if a newer save
            // result arrives first.
            saveTransactionResponseServer.collectLatest { resultResponse ->
                var transactionResponse: List<TransactionModel>? = null
                var usersResponse: List<User>? = null

                saveTransactionResponse = collectSaveTransactionResponse( resultResponse, saveTransactionResponse)
                transactionResponseServer.collectLatest { resultResponse ->
                    transactionResponse = collectSaveTransactionResponse( resultResponse, transactionResponse)
                }
                usersResponseServer.collectLatest { resultResponse ->
                    usersResponse = collectSaveTransactionResponse( resultResponse, usersResponse)
                }

                // Continues only when both collections produced a value.
                usersResponse?.let { users ->
                    transactionResponse?.let {
                        // update the account of the user that made the transaction
                        for (u in users){
                            // The comparison ignores case, so ABC and abc match. Each matching
                            // record is passed to updateUser, which launches its own coroutine, so
                            // duplicates lead to several updates. The retrieved record u is what
                            // gets saved, not the user argument.
                            if (u.emailAddress.equals(user.emailAddress, true)) {
                                updateUser(u, lambda)
                            }
                        }

                    }
                }

            }


        }
    }

    fun createBeneficiary(user: User, fundModel: FundModel, lambda: (resultResponse: ResultResponse) -> Unit) {
        viewModelScope.launch {
            // The handler gets the caller's lambda, this view model and the user, so it can call
            // back into the view model after the fund is created.
            createBeneficiaryFundUseCase.invoke(fundModel).collectLatest { resultResponse ->
                BeneficiaryCreateHandler(lambda, this@GWTViewModel, user)(resultResponse)
            }
        }
    }

    fun updateDesign(designModel: DesignModel, lambda: (resultResponse: ResultResponse) -> Unit) {
        viewModelScope.launch {
            // Hands each emission to the two-argument updateDesign overload, not back to this
            // method.
            updateDesignUseCase.invoke(designModel).collectLatest { resultResponse ->
                updateDesign(resultResponse, lambda)
            }
        }
    }



}
