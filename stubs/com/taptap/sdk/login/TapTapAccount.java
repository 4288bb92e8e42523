// Stand-in for the TapTap SDK (not served): a signed-in TapTap account.
package com.taptap.sdk.login;

public class TapTapAccount {
    private final String name;
    private final String avatar;
    private final String openId;
    private final String unionId;

    public TapTapAccount(String name, String avatar, String openId, String unionId) {
        this.name = name;
        this.avatar = avatar;
        this.openId = openId;
        this.unionId = unionId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }
}
