/*
 * Names each auth form, and each value's label carries the form's title text. AuthKey and
 * AuthState are the same enum under other names.
 */
package app.agent2

/** Which auth form is shown: sign in, register, the two steps of a forgotten password, or a change. */
enum class AuthMode(@JvmField val label: String) {
    Login("登录"),
    Register("注册"),
    Forgot("找回密码"),
    Reset("重置密码"),
    ChangePassword("修改密码");
}

typealias AuthKey = AuthMode

typealias AuthState = AuthMode
