/*
 * Models a response that lists accounts with their lock state, plus a protectedDay count. Each
 * AccountLockItem carries a raw list of StatusItem entries, each a lock type and a flag, and
 * generateLockStatus folds that list into one LockStatus holding the login, password and balance
 * flags. The is*Locked checks on LockStatus compare those flags against LOCK_STATUS_LOCKED.
 * AccountLockItem and LockStatus can both travel through an Android Parcel, but only the folded
 * lockStatus is written, not the raw lock list, so generateLockStatus must run before parceling if
 * the lock state is to survive.
 */
package com.mirovik.sdaccountkey.business.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.List;

public class AccountLockStatusResponse {


    public List<AccountLockItem> accountLock;
    public int protectedDay;

    /**
     * 对应内部类@StatusItem，登录锁、密码锁、余额锁
     */
    public static class LockStatus implements Parcelable {
        /**
         * All three flags start at 0, which equals LOCK_STATUS_UNLOCK, so a new LockStatus reports
         * nothing locked.
         */
        private int loginStatus; //是否被登录锁锁定
        private int pwdStatus; //是否被密码锁锁定
        private int balanceStatus; //是否被余额锁锁定

        /**
         * True only when the stored flag is exactly 1; any other value, including ones outside the
         * two constants, reads as not locked.
         */
        public boolean isLoginLocked() {
            return loginStatus == LOCK_STATUS_LOCKED;
        }

        public void setLoginStatus(int loginStatus) {
            this.loginStatus = loginStatus;
        }

        public boolean isPwdLocked() {
            return pwdStatus == LOCK_STATUS_LOCKED;
        }

        public void setPwdStatus(int pwdStatus) {
            this.pwdStatus = pwdStatus;
        }

        public boolean isBalanceLocked() {
            return balanceStatus == LOCK_STATUS_LOCKED;
        }

        public void setBalanceStatus(int balanceStatus) {
            this.balanceStatus = balanceStatus;
        }

        public final static int LOCK_STATUS_UNLOCK = 0; // 未被锁定
        public final static int LOCK_STATUS_LOCKED = 1; // 已被锁定

        public LockStatus() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order loginStatus, pwdStatus, balanceStatus must match readFromParcel and the
            // Parcel constructor, because a Parcel gives values back by position, not by name.
            dest.writeInt(this.loginStatus);
            dest.writeInt(this.pwdStatus);
            dest.writeInt(this.balanceStatus);
        }

        /**
         * Overwrites this instance's flags in place, in the same order writeToParcel wrote them.
         */
        public void readFromParcel(Parcel source) {
            this.loginStatus = source.readInt();
            this.pwdStatus = source.readInt();
            this.balanceStatus = source.readInt();
        }

        protected LockStatus(Parcel in) {
            this.loginStatus = in.readInt();
            this.pwdStatus = in.readInt();
            this.balanceStatus = in.readInt();
        }

        /**
         * Required by Parcelable; AccountLockItem's readParcelable uses it to rebuild a LockStatus
         * through the protected Parcel constructor.
         */
        public static final Creator<LockStatus> CREATOR = new Creator<LockStatus>() {
            @Override
            public LockStatus createFromParcel(Parcel source) {
                return new LockStatus(source);
            }

            @Override
            public LockStatus[] newArray(int size) {
                return new LockStatus[size];
            }
        };
    }

    public static class StatusItem {
        /**
         * lockType is matched against the LOCK_TYPE_* constants below, and flag is copied as is
         * into the matching LockStatus field, so flag 1 lines up with
         * LockStatus.LOCK_STATUS_LOCKED.
         */
        public int lockType;// 锁类型:1为登录锁、2为密码锁、3为余额锁
        public int flag;// 锁状态:1为锁定、0为无此锁

        public final static int LOCK_TYPE_LOGIN = 1;// 登录锁
        public final static int LOCK_TYPE_PWD = 2;// 密码锁
        public final static int LOCK_TYPE_BALANCE = 3;// 余额锁
    }

    public static class AccountLockItem extends BaseObservable implements Parcelable {
        public String displayName;
        public String nickName;
        public String sndaId;
        public int balance;
        public int score;
        public List<StatusItem> lock; //锁信息
        /**
         * Stays null until generateLockStatus runs with a non-empty lock list.
         */
        public LockStatus lockStatus; //锁状态

        /**
         * With a null or empty lock list it returns early and leaves any earlier lockStatus
         * untouched, which may be null. Otherwise it replaces lockStatus with a fresh one. Entries
         * with an unknown lockType are skipped, and a later entry of the same type overwrites an
         * earlier one. Example: lock [{type 1, flag 1}, {type 3, flag 0}] gives login 1 and
         * balance 0, and password keeps its default 0, so only isLoginLocked() returns true.
         */
        public void generateLockStatus() {
            if (lock == null || lock.isEmpty()) {
                return;
            }
            lockStatus = new LockStatus();
            for (StatusItem statusItem : lock) {
                switch (statusItem.lockType) {
                    case StatusItem.LOCK_TYPE_LOGIN:
                        lockStatus.setLoginStatus(statusItem.flag);
                        break;
                    case StatusItem.LOCK_TYPE_PWD:
                        lockStatus.setPwdStatus(statusItem.flag);
                        break;
                    case StatusItem.LOCK_TYPE_BALANCE:
                        lockStatus.setBalanceStatus(statusItem.flag);
                        break;
                }
            }
        }

        public AccountLockItem() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.displayName);
            dest.writeString(this.nickName);
            dest.writeString(this.sndaId);
            dest.writeInt(this.balance);
            dest.writeInt(this.score);
            // lockStatus may be null here; writeParcelable records the null and readParcelable
            // gives null back. The raw lock list is not written.
            dest.writeParcelable(this.lockStatus, flags);
        }

        public void readFromParcel(Parcel source) {
            this.displayName = source.readString();
            this.nickName = source.readString();
            this.sndaId = source.readString();
            this.balance = source.readInt();
            this.score = source.readInt();
            // LockStatus's class loader is passed so the nested Parcelable class can be found when
            // the object is rebuilt.
            this.lockStatus = source.readParcelable(LockStatus.class.getClassLoader());
        }

        protected AccountLockItem(Parcel in) {
            this.displayName = in.readString();
            this.nickName = in.readString();
            this.sndaId = in.readString();
            this.balance = in.readInt();
            this.score = in.readInt();
            this.lockStatus = in.readParcelable(LockStatus.class.getClassLoader());
        }

        /**
         * Required by Parcelable; it rebuilds an item through the protected Parcel constructor,
         * which reads fields in writeToParcel's order.
         */
        public static final Creator<AccountLockItem> CREATOR = new Creator<AccountLockItem>() {
            @Override
            public AccountLockItem createFromParcel(Parcel source) {
                return new AccountLockItem(source);
            }

            @Override
            public AccountLockItem[] newArray(int size) {
                return new AccountLockItem[size];
            }
        };
    }
}
