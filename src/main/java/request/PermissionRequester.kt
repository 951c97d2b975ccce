package request

// The launcher that asks the system for one runtime permission
typealias PermissionRequester = androidx.activity.result.ActivityResultLauncher<String>
