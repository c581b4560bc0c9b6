/*
 * Holds the client's server address and every endpoint path it can call, as string constants in
 * one interface. BASE_URL_DEFAULT picks one of two absolute base URLs from a boolean flag in
 * DDConfig. Every other constant is a path relative to that base, either a script name or a script
 * name with a fixed "act" query parameter. Nothing here builds requests; other code must join a
 * base URL and a path itself. All fields are initialized once, when the interface is first used,
 * and never change afterwards.
 */
package com.app.dingdong.client.constant;

import com.app.dingdong.client.util.DDConfig;

/**
 * Fields declared in an interface are implicitly public, static and final, so each name here is a
 * shared constant. Any class can read them through the interface name, and an implementing class
 * can use them without that prefix. Adding a field with the same name as one already here will not
 * compile, so each path needs a distinct constant name.
 */
public interface IDDFieldConstants {

	/**
	 * The test base uses plain http while the other base uses https. Both end with a slash, so a
	 * relative path can be added straight after either one.
	 */
	String BASE_URL_DEFAULT_TEST = "http://dev.jobapp.example/appws/";
	 String BASE_URL_DEFAULT_REAL = "https://api.jobapp.example/appws/";

	String BASE_URL_DEFAULT = DDConfig.testMode ? BASE_URL_DEFAULT_TEST
			: BASE_URL_DEFAULT_REAL;

	/**
	 * Endpoint paths carry no leading slash. Joining one to a base that already ends in a slash
	 * therefore gives a single separator. A path that began with a slash would give a double slash
	 * after "appws".
	 */
	String API_LOGIN = "login.php";
	String API_LOGIN_EXPRESS = "login_express.php";

	/**
	 * The registration and code-check paths are separate scripts. Each constant maps one-to-one to
	 * a script file name, so renaming a constant is safe, but editing its string changes which
	 * script is called.
	 */
	String API_REGISTER = "register.php";
	String API_GET_IMG_CODE = "get_img_code.php";
	String API_GET_VERIFY_CODE = "getcode.php";
	String API_VERIFY_IMG_CODE = "verify_img_code.php";
	String API_CHECK_BOSS_INFO = "query_employer_completeness.php";
	String API_CHECK_FINDER_INFO = "query_info_completeness.php";

	String API_RESET_PASSWORD = "resetpassword.php";
	String API_BOSS_SINGIN = "employer_signin.php";
	String API_FINDER_SINGIN = "jobfinder_signin.php";
	/**
	 * Lookup paths share the "query_" prefix and take no role prefix. The same script file is
	 * reached whichever role the user currently has.
	 */
	String API_QUERY_PROVINCES = "query_provinces.php";
	String API_QUERY_CITIES = "query_cities.php";
	String API_QUERY_INDUSTRIES = "query_industries.php";
	String API_QUERY_JOB_CATEGORIES = "query_job_categories.php";
	String API_QUERY_JOB_STRENGHS_REQUIRMENTS_TAGS_FOR_LEVEL2_JOB_CATEGORY = "query_jobstrenghs_requirments_tags_for_level2jobcategory.php";
	String API_QUERY_COMPANY_SIZE = "query_companysize.php";
	String API_QUERY_EXPERIENCE = "query_experience.php";
	String API_QUERY_SALARY = "query_salary.php";

	String API_QUERY_JOB_FINDER_HIGHLIGHT_TAGS = "query_jobfinder_highlight_tags.php";
	String API_QUERY_EDU = "query_edu.php";

	/**
	 * The "_for_edit" and "_for_filter" variants are distinct script names, not options on the
	 * plain query paths. Swapping API_QUERY_EDU for API_QUERY_EDU_FOR_EDIT calls a different
	 * script and may return a differently shaped list.
	 */
	String API_QUERY_EXPERIENCE_FOR_EDIT = "query_experience_for_edit.php";
	String API_QUERY_EDU_FOR_EDIT = "query_edu_for_edit.php";

	String API_QUERY_MAP_JOB = "jobfinder_geohash.php";

	/**
	 * The "_v2" suffix is part of the file name. API_JOB_FINDER_DISCOVER_JOBS_FILTER, further
	 * down, still points at the unversioned script, and both stay callable.
	 */
	String API_JOB_FINDER_DISCOVER_JOBS_FILTER_V2 = "jobfinder_discover_jobs_filter_v2.php";
	String API_QUERY_EXPERIENCE_FOR_FILTER_FOR_JOB_FINDER = "query_experience_for_filter_for_jobfinder.php";
	String API_QUERY_SALARY_FOR_FILTER = "query_salary_for_filter.php";
	String API_QUERY_EDU_FOR_FILTER = "query_edu_for_filter.php";
	String API_JOB_FINDER_QUERY_EMPLOYER_JOBS = "jobfinder_query_employerjobs.php";
	String API_JOB_FINDER_QUERY_PROFILE = "jobfinder_query_profile.php";
	String API_JOB_FINDER_QUERY_RESUME = "jobfinder_query_resume.php";

	String API_JOBFINDER_QUERY_EMPLOYER_COMPANYINFO = "jobfinder_query_employer_companyinfo.php";
	String API_JOBFINDER_DELIVERY_RESUME = "jobfinder_delivery_resume.php";
	String API_EMPLOYER_LOGGED_IN_VIEW_RESUME = "employer_loggedin_view_resume.php";

	String API_JOBFINDER_INFO_COMMIT = "jobfinder_create_self_info.php";
	String API_USER_SET_CURRENT_ROLE = "user_set_current_role.php";
	String API_BOSS_INFO_COMMIT = "employer_create_self_info.php";

	/**
	 * Most setters here take the "jobfinder_" prefix, and a parallel set further down takes
	 * "employer_". The role is fixed by the path itself, so a caller must pick the constant that
	 * matches the signed-in role.
	 */
	String API_JOB_FINDER_SET_NAME = "jobfinder_set_name.php";
	String API_JOB_FINDER_SET_SEX = "jobfinder_set_sex.php";
	String API_JOB_FINDER_UPLOAD_LOGO = "jobfinder_upload_logo.php";
	String API_JOB_FINDER_DELETE_EXPECTED_JOB = "jobfinder_delete_expectedjob.php";
	String API_JOB_FINDER_SET_CURRENT_EXPECTED_JOB = "jobfinder_set_current_expectedjob.php";
	String API_JOB_FINDER_CREATE_EXPECTED_JOB = "jobfinder_create_expectedjob.php";
	String API_JOB_FINDER_SET_MY_STRENGTHS_TEXT = "jobfinder_set_mystrengths_text.php";
	String API_JOB_FINDER_UPLOAD_AUDIO_MY_STRENGTHS = "jobfinder_upload_audio_mystrengths.php";
	String API_JOB_FINDER_EDIT_EXPECTED_JOB = "jobfinder_edit_expectedjob.php";
	String API_JOB_FINDER_CREATE_WORK_EXPERIENCE = "jobfinder_create_workexperience.php";
	String API_JOB_FINDER_EDIT_WORK_EXPERIENCE = "jobfinder_edit_workexperience.php";
	String API_JOB_FINDER_CREATE_EDU_EXPERIENCE = "jobfinder_create_eduexperience.php";
	String API_JOB_FINDER_EDIT_EDU_EXPERIENCE = "jobfinder_edit_eduexperience.php";
	String API_JOB_FINDER_DELETE_EDU_EXPERIENCE = "jobfinder_delete_eduexperience.php";

	String API_JOB_FINDER_DELETE_WORK_EXPERIENCE = "jobfinder_delete_workexperience.php";

	String API_JOB_FINDER_SET_HIGHLIGHT_TAGS = "jobfinder_set_highlight_tags.php";
	String API_JOB_FINDER_SET_EXP = "jobfinder_set_exp.php";
	String API_JOB_FINDER_UPLOAD_AUDIO_HIGHLIGHTS = "jobfinder_upload_audio_highlights.php";

	String API_QUERY_EXPERIENCE_FOR_FILTER_FOR_EMPLOYER = "query_experience_for_filter_for_employer.php";
	String API_QUERY_JOB_FINDER_STATUS = "query_jobfinder_status.php";
	String API_NEAREST_DISTANCE_JOB = "jobfinder_discover_jobs_distance.php";
	String API_QUERY_EMPLOYER_POSITIONS = "query_employer_positions.php";
	String API_QUERY_EMPLOYER_FINANCINGS = "query_employer_financings.php";

	/**
	 * The constant name says "READ_RESUME", but the path is the "employer_set_resume_viewed"
	 * script. Go by the string when tracing server behaviour.
	 */
	String API_BOSS_READ_RESUME = "employer_set_resume_viewed.php";
	String API_EMPLOYER_TOGGLE_INTERESTED_JOB_FINDER = "employer_toggle_interestedjobfinder.php";
	String API_JOB_FINDER_SET_RESUME_AUDIO_OR_TEXT = "jobfinder_set_resume_audio_or_text.php";
	String API_JOB_FINDER_DELETE_AUDIO_RESUME = "jobfinder_delete_audio_resume.php";

	String API_JOB_FINDER_SET_WEIXIN = "jobfinder_set_weixin.php";
	String API_EMPLOYER_SET_WEIXIN = "employer_set_weixin.php";
	String API_JOB_FINDER_TOGGLE_INTERESTED_JOB = "jobfinder_toggle_interestedjob.php";
	String API_JOB_FINDER_QUERY_INTERESTED_JOB = "jobfinder_query_interestedjob.php";

	String API_EMPLOYER_QUERY_INTERESTED_JOB_FINDER = "employer_query_interestedjobfinder.php";
	String API_EMPLOYER_QUERY_RESUME = "employer_query_resume.php";
	String API_JOB_FINDER_QUERY_INTERESTED_JOBS_ALL = "jobfinder_query_interestedjobs_all.php";
	String API_EMPLOYER_QUERY_INTERESTED_JOB_FINDERS_ALL = "employer_query_interestedjobfinders_all.php";
	String API_JOB_FINDER_QUERY_NOTIFICATIONS = "jobfinder_query_notifications.php";
	String API_EMPLOYER_QUERY_NOTIFICATIONS = "employer_query_notifications.php";

	String API_EMPLOYER_QUERY_PROFILE = "employer_query_profile.php";
	String API_JOB_FINDER_QUERY_PUSH_NOTIFICATION_SETTINGS = "jobfinder_query_pushnotification_settings.php";
	String API_JOB_FINDER_SET_PUSH_NOTIFICATION = "jobfinder_set_pushnotification.php";
	String API_EMPLOYER_QUERY_PUSH_NOTIFICATION_SETTINGS = "employer_query_pushnotification_settings.php";
	String API_EMPLOYER_SET_PUSH_NOTIFICATION = "employer_set_pushnotification.php";

	String API_CHANGE_PASSWORD = "changepassword.php";

	String API_ADS_QUERY_INFO = "ads_query_info.php";
	String API_ADS_APP_COUNT = "ads_app_count.php";

	String API_JOB_FINDER_SET_NOTIFICATION_READ = "jobfinder_set_notification_read.php";

	String API_JOB_FINDER_SET_STATUS = "jobfinder_set_status.php";
	String API_EMPLOYER_SET_NOTIFICATION_READ = "employer_set_notification_read.php";

	/**
	 * This "_v2" path and API_JOB_FINDER_LOGGED_IN_VIEW_JOB below name two separate scripts. The
	 * not-logged-in variant has its own script as well.
	 */
	String API_JOB_FINDER_LOGGED_IN_VIEW_JOB_V2 = "jobfinder_loggedin_view_job_v2.php";
	String API_JOB_FINDER_NOT_LOGGED_IN_VIEW_JOB = "jobfinder_notloggedin_view_job.php";

	String API_EMPLOYER_CREATE_JOB = "employer_create_job.php";
	String API_EMPLOYER_EDIT_JOB = "employer_edit_job.php";
	String API_EMPLOYER_DELETE_JOB = "employer_delete_job.php";

	String API_EMPLOYER_SET_COMPANY_INDUSTRY = "employer_set_company_industry.php";
	String API_EMPLOYER_SET_COMPANY_SIZE = "employer_set_company_size.php";

	String API_EMPLOYER_DISCOVER_JOB_FINDERS_FILTER = "employer_discover_jobfinders_filter.php";
	String API_EMPLOYER_DISCOVER_JOB_FINDERS_MATCH = "employer_discover_jobfinders_match.php";
	String API_EMPLOYER_QUERY_COMPANY_INFO = "employer_query_companyinfo.php";
	String API_COMPANY_HOMEPAGE = "employer_query_companyinfo_v2.php";

	String API_JOB_FINDER_DISCOVER_JOBS_FILTER = "jobfinder_discover_jobs_filter.php";
	/**
	 * The constant name carries no version, but its path is the "_v3" script. Code that uses
	 * API_JOB_FINDER_DISCOVER_JOBS_MATCH therefore calls version three.
	 */
	String API_JOB_FINDER_DISCOVER_JOBS_MATCH = "jobfinder_discover_jobs_match_v3.php";

	String API_QUERY_COMPANY_SIZE_FOR_FILTER = "query_companysize_for_filter.php";

	String API_DISTANCE_FILTER = "query_distance_for_filter.php";
	String API_EMPLOYER_QUERY_NOTIFICATIONS_COUNT = "employer_query_notifications_count.php";
	String API_JOB_FINDER_QUERY_NOTIFICATIONS_COUNT = "jobfinder_query_notifications_count.php";

	String API_JOB_FINDER_VIEW_MYSELF_RESUME = "jobfinder_view_myself_resume.php";
	String API_JOB_FINDER_VIEW_MYSELF_RESUME_V2 = "jobfinder_view_myself_resume_v2.php";
	/**
	 * API_FILTER_INFO is backed by "query_condition_for_filter.php", a name not derived from the
	 * constant's name.
	 */
	String API_FILTER_INFO = "query_condition_for_filter.php";
	String API_JOB_FINDER_DISCOVER_JOBS_SEARCH = "jobfinder_discover_jobs_search.php";
	String API_JOB_FINDER_LOGGED_IN_VIEW_JOB = "jobfinder_loggedin_view_job.php";

	String API_EMPLOYER_DISCOVER_JOB_FINDERS_SEARCH = "employer_discover_jobfinders_search.php";
	String API_EMPLOYER_VIEW_MYSELF_JOB = "employer_view_myself_job.php";
	String API_EMPLOYER_VIEW_MYSELF_ALL_JOBS = "employer_view_myself_all_jobs.php";
	String API_EMPLOYER_SET_CURRENT_JOB = "employer_set_current_job.php";
	String API_EMPLOYER_COMPLAIN_ABOUT_JOB_FINDER = "employer_complain_about_jobfinder.php";
	String API_EMPLOYER_SET_POSITION_CUSTOMIZED = "employer_set_position_customized.php";

	String API_EMPLOYER_SET_NAME = "employer_set_name.php";
	String API_EMPLOYER_SET_EMAIL = "employer_set_email.php";
	String API_EMPLOYER_UPLOAD_LOGO = "employer_upload_logo.php";
	String API_EMPLOYER_SET_COMPANY_WEBSITE = "employer_set_company_website.php";
	String API_EMPLOYER_SET_COMPANY_FINANCING = "employer_set_company_financing.php";
	String API_EMPLOYER_SET_COMPANY_SHORT_NAME = "employer_set_company_shortname.php";
	String API_EMPLOYER_SET_COMPANY_FULL_NAME = "employer_set_company_fullname.php";
	String API_EMPLOYER_SET_COMPANY_ADDRESS = "employer_set_company_address.php";
	String API_EMPLOYER_UPLOAD_COMPANY_LOGO = "employer_upload_company_logo.php";
	String API_QUERY_COMPLAINTS_ABOUT_EMPLOYER = "query_complaints_about_employer.php";
	String API_EMPLOYER_SET_TEAM_HIGHLIGHT_TAGS = "employer_set_teamhighlight_tags.php";
	String API_EMPLOYER_SET_TEAM_INTRO = "employer_set_team_intro.php";
	String API_EMPLOYER_SET_POSITION = "employer_set_position.php";
	String API_EMPLOYER_SET_CEO_INFO = "employer_set_ceo_info.php";
	String API_EMPLOYER_UPLOAD_CEO_LOGO = "employer_upload_ceo_logo.php";
	String API_EMPLOYER_SET_PRODUCT_INFO = "employer_set_product_info.php";
	String API_EMPLOYER_UPLOAD_PRODUCT_LOGO = "employer_upload_product_logo.php";
	String API_JOB_FINDER_COMPLAIN_ABOUT_EMPLOYER = "jobfinder_complain_about_employer.php";

	String API_QUERY_COMPLAINTS_ABOUT_JOB_FINDER = "query_complaints_about_jobfinder.php";
	String API_EMPLOYER_DELETE_COMPANY_SHOW = "employer_delete_companyshow.php";

	/**
	 * The client-ID and logout registrations come in pairs, one "jobfinder_" path and one
	 * "employer_" path. Registering under one role does not touch the other role's script.
	 */
	String API_QUERY_LATEST_VERSION = "query_latest_version.php";
	String API_EMPLOYER_SET_GETUI_CLIENT_ID = "employer_set_getui_clientid.php";
	String API_JOB_FINDER_SET_GETUI_CLIENT_ID = "jobfinder_set_getui_clientid.php";

	String API_JOB_FINDER_SET_GETUI_LOGOUT = "jobfinder_set_getui_logout.php";
	String API_EMPLOYER_SET_GETUI_LOGOUT = "employer_set_getui_logout.php";

	String API_EMPLOYER_UPLOAD_COMPANY_SHOW = "employer_upload_company_show.php";
	String API_EMPLOYER_DISCOVER_JOB_FINDERS_ORDER = "employer_discover_jobfinders_order.php";
	String API_JOB_FINDER_DISCOVER_JOBS_ORDER = "jobfinder_discover_jobs_order.php";

	String API_JOB_FINDER_UPLOAD_AUDIO_EDU_EXPERIENCE = "jobfinder_upload_audio_eduexperience.php";
	String API_JOB_FINDER_UPLOAD_AUDIO_WORK_EXPERIENCE = "jobfinder_upload_audio_workexperience.php";
	String API_JOB_FINDER_QUERY_RONGCLOUD_TOKEN = "jobfinder_query_rongcloud_token.php";

	/**
	 * API_ALIPAY and API_ALIPAY_PAY point at different scripts ("alipay.php" and "alipay_v2.php").
	 * Likewise API_WECHAT_PAY uses the "_v2" script, while API_WECHAT_CREATE_ORDER further down
	 * uses the unversioned one with an "act" parameter.
	 */
	String API_ALIPAY = "alipay.php";

	String API_ACCOUNT_PAY = "account_pay.php";
	String API_ALIPAY_PAY = "alipay_v2.php";
	String API_WECHAT_PAY = "weixin_pay_v2.php";
	String API_CREATE_ORDER = "user_create_order.php";

	String API_JOB_FINDER_SEND_MSG = "jobfinder_send_msg.php";
	String API_EMPLOYER_QUERY_RONGCLOUD_TOKEN = "employer_query_rongcloud_token.php";

	String API_USER_QUERY_PROFILE_BY_RONGCLOUD_USER_ID = "user_query_profile_by_rongcloud_userid.php";

	String API_JOB_FINDER_QUERY_SYSTEM_MSG = "jobfinder_query_system_msg.php";
	String API_EMPLOYER_QUERY_SYSTEM_MSG = "employer_query_system_msg.php";

	String API_QUERY_EMPLOYER_TEAM_HIGHLIGHT_TAGS = "query_employer_teamhighlight_tags.php";

	/**
	 * API_QUERY_DDPLUS and API_QUERY_DDPLUS_NEW are two separate script names, and both remain
	 * defined.
	 */
	String API_QUERY_DDPLUS = "query_ddplus.php";
	String API_QUERY_DDPLUS_NEW = "query_ddplus_new.php";

	String API_QUERY_FAQS_FOR_EMPLOYER = "query_faqs_for_employer.php";
	String API_QUERY_FAQS_FOR_JOB_FINDER = "query_faqs_for_jobfinder.php";

	/**
	 * These two paths are plain script names with no role or "query_" prefix. They sit beside the
	 * per-role scripts and do not replace them.
	 */
	String API_JOB_FINDERS = "jobfinders.php";
	String API_JOBS = "jobs.php";

	String API_SET_TALK_COUNT = "employer_set_talk.php";
	String API_QUERY_TALK_COUNT = "employer_query_talk.php";
	String API_QUERY_VIP_PRICE = "employer_query_vip_price.php";

	/**
	 * The name says "LATEST_EXPECTEDJOB", but the path is
	 * "jobfinder_query_carousel_latest_jobs.php". Go by the string when tracing server behaviour.
	 */
	String API_JOB_FINDER_QUERY_LATEST_EXPECTEDJOB = "jobfinder_query_carousel_latest_jobs.php";

	/**
	 * From here the paths already contain a "?act=" query string. Further parameters must be added
	 * with "&", not a second "?". For example, API_MONEY_WALLET + "&page=1" gives
	 * "money.php?act=getQianbao&page=1". Several constants share one script and differ only in the
	 * "act" value.
	 */
	String API_JOB_FINDER_RESUME_SHOW_STATE = "jobfinder.php?act=resumeShowState";
	String API_JOB_FINDER_RESUME_SHOW_STATE_SAVE = "jobfinder.php?act=resumeShowStateSave";
	String API_MONEY_WALLET = "money.php?act=getQianbao";
	String API_MONEY_DETAIL = "money.php?act=getDetailList";
	String API_MONEY_GET_INVOICE = "money.php?act=getInvoice";
	String API_MONEY_GET_INVOICE_LIST = "money.php?act=getInvoiceList";
	/**
	 * The "act" values are sent exactly as written, including their spelling, so changing a value
	 * changes which action the script runs.
	 */
	String API_MONEY_GET_SHARE_ACCOUNT_LIST = "money.php?act=getShareAcountList";
	String API_MONEY_PUT_SHARE_ACCOUNT = "money.php?act=putShareAcount";
	String API_MONEY_DEL_SHARE_ACCOUNT = "money.php?act=delShareAcount";
	String API_MONEY_DEL_INVOICE = "money.php?act=delInvoice";
	String API_MONEY_PUT_INVOICE = "money.php?act=putInvoice";
	String API_MONEY_SET_INVOICE_DEFAULT = "money.php?act=setInvoiceDefault";
	String API_MONEY_PAY_ARRAY = "money.php?act=getPayArray";
	String API_MONEY_INVOICE_APPLY = "money.php?act=invoiceApply";
	String API_MONEY_DELETE_INVOICE_APPLY = "money.php?act=delInvoiceApply";
	String API_MONEY_INVOICE_APPLY_DETAIL = "money.php?act=invoiceApplyDetail";
	String API_MONEY_INVOICE_APPLY_LIST = "money.php?act=invoiceApplyList";

	/**
	 * This entry and the interview entries below follow the same "script?act=" pattern, so the
	 * rule about joining with "&" applies to all of them too.
	 */
	String API_WECHAT_CREATE_ORDER = "weixin_pay.php?act=createOrder";
	String API_INTERVIEW_GET_INTERVIEW_LIST = "interview.php?act=getInterviewList";
	String API_INTERVIEW_GET_INTERVIEW = "interview.php?act=getInterview";
	String API_INTERVIEW_PRE_PAY_RULE = "interview.php?act=prePayRule";
	String API_INTERVIEW_PRE_PAY_INTERVIEW = "interview.php?act=prePayInterview";
	String API_INTERVIEW_SAVE_INTERVIEW = "interview.php?act=saveInterview";

	String API_QUERY_ADS_EMPLOYERS = "query_ads_employers.php";
	String API_QUERY_ADS_JOB_FINDERS = "query_ads_jobfinders.php";
	/**
	 * API_QUERY_PROFILE_BY_ID takes no role prefix, unlike the role-prefixed profile queries
	 * above.
	 */
	String API_QUERY_PROFILE_BY_ID="query_profile_by_id.php";
	String API_QUERY_ADS_SHARE = "query_ads_share.php";
	/**
	 * The constant names say "INVITATION_CODE", but the paths are "get_invite_code.php" and
	 * "invite_user.php".
	 */
	String API_GET_INVITATION_CODE = "get_invite_code.php";
	String API_WRITE_INVITATION_CODE = "invite_user.php";

	/**
	 * This is the only path here ending in ".json" rather than ".php". It is joined to the same
	 * base URL as every other entry.
	 */
	String API_PLACE = "place.json";

}
