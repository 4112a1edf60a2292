/*
 * Built from id, mail and refer code; mobile and userName start empty rather than null so that
 * they are still written, since a null field is left out when the record is stored.
 */
package com.nornefen.instantloan.Utils;

/**
 * The users/&lt;uid&gt; record. The database stores each public field as a child and hands them
 * back in key order: mobile, referCode, userId, userMail, userName. LoginActivity reads a stored
 * record back by that order, so a complete record has exactly these five fields.
 */
public class UserData {
    public String mobile = "";
    public String referCode;
    public String userId;
    public String userMail;
    public String userName = "";

    public UserData(String userId, String userMail, String referCode) {
        this.userId = userId;
        this.userMail = userMail;
        this.referCode = referCode;
    }
}
