// Stand-in for the vendor util library's IPermissionListener: the outcome of PermissionUtil.requestPermission.
package com.fanhua.sdk.baseutils.permission;

public interface IPermissionListener {

    void onGranted(String[] grantedPermissions);

    void onDenied(String[] deniedPermissions);
}
