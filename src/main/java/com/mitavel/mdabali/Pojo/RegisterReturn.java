package com.mitavel.mdabali.Pojo;

/**
 * The registered user, as stored at registration.
 */
public class RegisterReturn {

    private String username;
    private String mobile;

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }
}
