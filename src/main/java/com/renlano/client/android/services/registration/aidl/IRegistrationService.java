/*
 * Declares the registration calls as a Binder interface. Each call returns one of the Parcelable
 * wrappers and throws RemoteException when the call to the other side fails.
 */
package com.renlano.client.android.services.registration.aidl;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.registration.ICaptchaResponse;
import com.renlano.client.android.services.registration.IOperationResult;

/**
 * Binder interface of the registration service; its proxy writes this interface's name as the token.
 */
public interface IRegistrationService extends IInterface {

    IOperationResult submitRegistration(String login, String nick, String email, String captcha) throws RemoteException;

    IOperationResult checkUsername(String name) throws RemoteException;

    ICaptchaResponse getCaptcha(int width) throws RemoteException;
}
