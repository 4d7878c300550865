/*
 * Maps a laboratory's GUID string to the Android drawable resource ID of that laboratory's logo,
 * with two separate lookups chosen by the LabSelector flag. When LabSelector is true, a switch
 * picks the lab's logo and then uses enable to choose between its enable and disable images. When
 * it is false, a second switch returns the lab's login image and ignores enable. Any GUID not
 * listed falls to a shared noidentity image of the matching kind. A null GUID makes the switch
 * throw, and the catch turns that into the noidentity disable image. Nothing is cached or shared
 * between calls, so the method can be called in any order.
 */
package android.parsic.parsilab.Tools;

import android.parsic.parsilab.R;

/**
 * This class is used to get logo image of a laboratory according to its
 * enable status and selection status.
 */
public final class Cls_LabLogoGenerator {

	/**
	 * Returns an int from the generated R.drawable class, ready to pass to any API that takes a
	 * drawable resource ID. The result depends on all three arguments only in the selector path;
	 * in the login path enable has no effect. GUID must match a case label character for
	 * character, since a String switch compares with String.equals: no trimming, no case folding,
	 * no handling of surrounding braces. For example,
	 * GUIDToImage("5fc9ee54-4f73-44f9-a452-7c6ff02231d1", true, false) returns
	 * R.drawable.lablogo_bahartehran_disable, while the same GUID with LabSelector false returns
	 * R.drawable.lablogo_bahartehran_login.
	 */
	public static int GUIDToImage(String GUID, boolean LabSelector,
			boolean enable) {
		// Holds the ID until the single return at the end. Every case arm, both default arms and
		// the catch block assign it, so callers never receive the initial -1.
		int RecourceID = -1;
		// Wraps both switches so that a failure inside them still produces a drawable ID. The one
		// failure these lines can raise is the NullPointerException Java throws when a String
		// switch is given null. That makes a null GUID a supported input here rather than a crash.
		try {
			// The two switches below are separate lookup tables. Adding a laboratory means adding
			// its GUID to both, or it falls to that branch's default. Their mappings are not exact
			// mirrors: c4584bb5-... gives pastorshazand here but pastorsanandaj in the login
			// switch, and 16a04998-... gives drabrishamianzali here but abrishami there.
			if (LabSelector) {
				// Selector lookup: a GUID maps to a logo name, and each arm then uses enable to
				// choose that logo's _enable or _disable drawable. Java rejects duplicate case
				// labels in one switch, so each GUID string can appear only once here, and a
				// second copy fails the build. Because labels are unique and every arm ends in
				// break, the order of the cases has no effect on which one matches. A new case can
				// therefore go anywhere before default.
				switch (GUID) {
				// The only key in this switch written in upper-case hex. The match is
				// case-sensitive, so the lower-case spelling
				// "3a54636d-b994-4228-a61f-82cdeaa9df31" misses it and gets
				// lablogo_noidentity_enable or lablogo_noidentity_disable from default.
				case "3A54636D-B994-4228-A61F-82CDEAA9DF31":
					// With enable true this yields lablogo_atiehmashhad_enable, with enable false
					// lablogo_atiehmashhad_disable. Every arm in this switch follows the same
					// pattern. Each drawable named in an arm must exist as a resource, otherwise
					// the reference to the generated R field does not compile. Adding a lab
					// therefore needs its _enable and _disable images, plus _login for the other
					// switch.
					RecourceID = enable ? R.drawable.lablogo_atiehmashhad_enable
							: R.drawable.lablogo_atiehmashhad_disable;
					// Each break stops control from falling into the next arm. Without one, the
					// next arm's assignment would overwrite this ID and the caller would get the
					// following lab's logo.
					break;
				case "5fc9ee54-4f73-44f9-a452-7c6ff02231d1":
					RecourceID = enable ? R.drawable.lablogo_bahartehran_enable
							: R.drawable.lablogo_bahartehran_disable;
					break;
				case "e311c5ed-0c24-43b1-a92f-ad137d816168":
					RecourceID = enable ? R.drawable.lablogo_boghrattehran_enable
							: R.drawable.lablogo_boghrattehran_disable;
					break;
				case "bae041bd-802c-4253-8ce2-3a77fd6bdc66":
					RecourceID = enable ? R.drawable.lablogo_danesh1tabriz_enable
							: R.drawable.lablogo_danesh1tabriz_disable;
					break;
				case "2f4d21a0-dc7b-44fa-9d18-8a643f1b18ad":
					RecourceID = enable ? R.drawable.lablogo_danesh2tabriz_enable
							: R.drawable.lablogo_danesh2tabriz_disable;
					break;
				case "be2e147b-da03-41da-9246-b07dcc44d52d":
					RecourceID = enable ? R.drawable.lablogo_denayasouj_enable
							: R.drawable.lablogo_denayasouj_disable;
					break;
				case "083091d5-a7f1-400b-aac7-4e3e3b31c12a":
					RecourceID = enable ? R.drawable.lablogo_drdaneshbodshiraz_enable
							: R.drawable.lablogo_drdaneshbodshiraz_disable;
					break;
				case "e5c75201-ef48-4b53-a3e8-edaee63ef4ca":
					RecourceID = enable ? R.drawable.lablogo_drmoaiedmashhad_enable
							: R.drawable.lablogo_drmoaiedmashhad_disable;
					break;
				case "4695e472-6390-4b9c-a4e9-1c02e686e7ad":
					RecourceID = enable ? R.drawable.lablogo_drmosavibandarabas_enable
							: R.drawable.lablogo_drmosavibandarabas_disable;
					break;
				case "0e7442a7-4e16-464b-be4d-0d4e4772983b":
					RecourceID = enable ? R.drawable.lablogo_drshariatijiroft_enable
							: R.drawable.lablogo_drshariatijiroft_disable;
					break;
				case "46aff0d8-5fb7-499b-a3a0-401ba0dbab2b":
					RecourceID = enable ? R.drawable.lablogo_drtorabizadehdarab_enable
							: R.drawable.lablogo_drtorabizadehdarab_disable;
					break;
				case "654cbbfe-61db-4fef-bd76-daf0046c9172":
					RecourceID = enable ? R.drawable.lablogo_erythronesfehan_enable
							: R.drawable.lablogo_erythronesfehan_disable;
					break;
				case "cce1cd5d-6aeb-45be-9d64-492c54b01ddf":
					RecourceID = enable ? R.drawable.lablogo_jahadmarkazimashahd_enable
							: R.drawable.lablogo_jahadmarkazimashahd_disable;
					break;
				case "bfc2e43c-3aa8-4120-bac0-27017b26beee":
					RecourceID = enable ? R.drawable.lablogo_medicaltehran_enable
							: R.drawable.lablogo_medicaltehran_disable;
					break;
				case "ae6e4dce-d8e2-4d08-ada5-7bde555d591d":
					RecourceID = enable ? R.drawable.lablogo_miladesfehan_enable
							: R.drawable.lablogo_miladesfehan_disable;
					break;
				case "2fdc55b5-24e5-4e0d-83d6-a8312c9b815b":
					RecourceID = enable ? R.drawable.lablogo_niloutehran_enable
							: R.drawable.lablogo_niloutehran_disable;
					break;
				case "85f2b221-4e9a-412c-87dc-4ba62ddc1f63":
					RecourceID = enable ? R.drawable.lablogo_oxygenshiraz_enable
							: R.drawable.lablogo_oxygenshiraz_disable;
					break;
				case "846c6a40-979d-4c47-ac7d-53db28488590":
					RecourceID = enable ? R.drawable.lablogo_pardismashhad_enable
							: R.drawable.lablogo_pardismashhad_disable;
					break;
				case "f06268e6-cb74-4a60-8224-5fbffe723fc7":
					RecourceID = enable ? R.drawable.lablogo_parsehtehran_enable
							: R.drawable.lablogo_parsehtehran_disable;
					break;
				case "9eab50fd-0b7b-46d4-b5ae-74d234a1e0ac":
					RecourceID = enable ? R.drawable.lablogo_pasteurkaraj_enable
							: R.drawable.lablogo_pasteurkaraj_disable;
					break;
				case "991ba4d0-f5ce-42e1-b0a8-590462a343bb":
					RecourceID = enable ? R.drawable.lablogo_pasteuryasoj_enable
							: R.drawable.lablogo_pasteuryasoj_disable;
					break;
				case "30e46b8d-11ec-4e7f-841e-f46eecf14467":
					RecourceID = enable ? R.drawable.lablogo_pathobiologymashhad_enable
							: R.drawable.lablogo_pathobiologymashhad_disable;
					break;
				case "62e45f3d-b3a9-49b4-81db-c7971f8693ff":
					RecourceID = enable ? R.drawable.lablogo_peyvandshiraz_enable
							: R.drawable.lablogo_peyvandshiraz_disable;
					break;
				case "950799de-e703-442e-9e54-dd0fe5a35231":
					RecourceID = enable ? R.drawable.lablogo_peyvandtehran_enable
							: R.drawable.lablogo_peyvandtehran_disable;
					break;
				case "eb51d9d2-945b-4d19-92ba-83e0cbd54af8":
					RecourceID = enable ? R.drawable.lablogo_pishrogazvin_enable
							: R.drawable.lablogo_pishrogazvin_disable;
					break;
				case "67eff429-c26f-47d1-8663-a0a94e2e8a86":
					RecourceID = enable ? R.drawable.lablogo_sinarasht_enable
							: R.drawable.lablogo_sinarasht_disable;
					break;
				case "6ee5644c-ef8f-4dcc-a192-5cbdb5f3c99b":
					RecourceID = enable ? R.drawable.lablogo_sinatehran_enable
							: R.drawable.lablogo_sinatehran_disable;
					break;
				case "b596d2ac-0c50-4922-ad4f-3b8848a3b192":
					RecourceID = enable ? R.drawable.lablogo_vahdatkaraj_enable
							: R.drawable.lablogo_vahdatkaraj_disable;
					break;
				// This key shares everything after its first group with several others: 59d6c891
				// (hakimtabriz), 6226c891 (javanetehran), 61d6c891 (kavoushgorgan), and the
				// shorter 635c891 and 634c891 forms. Only the leading characters tell them apart,
				// so a one-character slip there silently selects a different lab instead of
				// failing.
				case "69d6c891-2558-4596-83d6-32815253ca23":
					RecourceID = enable ? R.drawable.lablogo_abantabriz_enable
							: R.drawable.lablogo_abantabriz_disable;
					break;
				case "0ecbf298-bc89-4892-b0ad-5042cc3ca29a":
					RecourceID = enable ? R.drawable.lablogo_aftabtabriz_enable
							: R.drawable.lablogo_aftabtabriz_disable;
					break;
				case "201eda44-a4f5-4a68-869c-d8eca7e25172":
					RecourceID = enable ? R.drawable.lablogo_madarkerman_enable
							: R.drawable.lablogo_madarkerman_disable;
					break;
				// Differs from the 135854f6-03fd-... key a few cases below only in its first
				// group, yet maps to a different logo (drrahnama rather than norozpormashhad).
				// Both must be copied exactly when editing either one.
				case "513854f6-03fd-4cb0-8d5a-edac4fb4258c":
					RecourceID = enable ? R.drawable.lablogo_drrahnama_enable
							: R.drawable.lablogo_drrahnama_disable;
					break;
				case "78eb1291-6150-45c5-8fe7-33a8204e383a":
					RecourceID = enable ? R.drawable.lablogo_hasanzadehbehshahr_enable
							: R.drawable.lablogo_hasanzadehbehshahr_disable;
					break;
				// Paired with 513854f6-03fd-... above. Swapping the two prefixes would exchange
				// the drrahnama and norozpormashhad logos without any error.
				case "135854f6-03fd-4cb0-8d5a-edac4fb4258c":
					RecourceID = enable ? R.drawable.lablogo_norozpormashhad_enable
							: R.drawable.lablogo_norozpormashhad_disable;
					break;
				case "e50d7eb1-ce3a-4b5a-9bf0-61f4330d7676":
					RecourceID = enable ? R.drawable.lablogo_hosseininasabsanandaj_enable
							: R.drawable.lablogo_hosseininasabsanandaj_disable;
					break;
				case "59d6c891-2558-4596-83d6-32815253ca23":
					RecourceID = enable ? R.drawable.lablogo_hakimtabriz_enable
							: R.drawable.lablogo_hakimtabriz_disable;
					break;
				case "0c32894c-cbdc-41aa-8515-f0845ff98db4":
					RecourceID = enable ? R.drawable.lablogo_dryazdanpanah_enable
							: R.drawable.lablogo_dryazdanpanah_disable;
					break;
				case "90c48c76-b849-41c2-801c-f29ecfd7de17":
					RecourceID = enable ? R.drawable.lablogo_markazishahrrey_enable
							: R.drawable.lablogo_markazishahrrey_disable;
					break;
				case "2775f6a5-978b-44e3-bc6a-e8b15b3d72db":
					RecourceID = enable ? R.drawable.lablogo_mehrdehdasht_enable
							: R.drawable.lablogo_mehrdehdasht_disable;
					break;
				case "d02cd611-9750-422d-90e0-07b3de908153":
					RecourceID = enable ? R.drawable.lablogo_mellatrasht_enable
							: R.drawable.lablogo_mellatrasht_disable;
					break;
				case "a952f5a1-dd1f-4cf5-bc91-4bf498d2a306":
					RecourceID = enable ? R.drawable.lablogo_parsianmashhad_enable
							: R.drawable.lablogo_parsianmashhad_disable;
					break;
				case "35d3b9f0-5d18-4117-b7b0-a200ac0d52ef":
					RecourceID = enable ? R.drawable.lablogo_pasteurkhoy_enable
							: R.drawable.lablogo_pasteurkhoy_disable;
					break;
				case "6b9f3b45-613b-4ab4-b5c5-96560d23c60a":
					RecourceID = enable ? R.drawable.lablogo_pasteourmianeh_enable
							: R.drawable.lablogo_pasteourmianeh_disable;
					break;
				case "12fe2905-8ed1-4513-8c93-33d4658ad488":
					RecourceID = enable ? R.drawable.lablogo_raziqazvin_enable
							: R.drawable.lablogo_raziqazvin_disable;
					break;
				case "40e42ce3-0bd9-4073-a1d5-34dda424f1f5":
					RecourceID = enable ? R.drawable.lablogo_razibafgh_enable
							: R.drawable.lablogo_razibafgh_disable;
					break;
				case "380ff463-dfe6-47ef-acb7-80c7f6128109":
					RecourceID = enable ? R.drawable.lablogo_sinamianeh_enable
							: R.drawable.lablogo_sinamianeh_disable;
					break;
				// First of three keys ending in -af55-4b79-ae1c-d4d7a1edac33: 1116d5a7 gives
				// resalattehran, 2125d5a7 gives emamrezakashmar and 3236d5a7 gives rasa. The
				// shared tail means a search on the tail alone finds three labs.
				case "1116d5a7-af55-4b79-ae1c-d4d7a1edac33":
					RecourceID = enable ? R.drawable.lablogo_resalattehran_enable
							: R.drawable.lablogo_resalattehran_disable;
					break;
				case "e3995886-eb3e-4c73-b890-d9313db1bd68":
					RecourceID = enable ? R.drawable.lablogo_hakimkaraj_enable
							: R.drawable.lablogo_hakimkaraj_disable;
					break;
				case "eaffa040-a093-47dc-9efa-03cb8309ab57":
					RecourceID = enable ? R.drawable.lablogo_kosarkaraj_enable
							: R.drawable.lablogo_kosarkaraj_disable;
					break;
				case "053ce6a3-97e6-4276-b942-c182bdda2dc0":
					RecourceID = enable ? R.drawable.lablogo_abvabarghahvaz_enable
							: R.drawable.lablogo_abvabarghahvaz_disable;
					break;
				case "6cc153e0-676e-4653-b856-75c1b9f32062":
					RecourceID = enable ? R.drawable.lablogo_afrarasht_enable
							: R.drawable.lablogo_afrarasht_disable;
					break;
				case "ac199860-62e0-4e3f-99cc-7452c5a00baf":
					RecourceID = enable ? R.drawable.lablogo_alzahrakhomeyni_enable
							: R.drawable.lablogo_alzahrakhomeyni_disable;
					break;
				case "cbf111bd-1582-4c1b-af7e-3704a11ad444":
					RecourceID = enable ? R.drawable.lablogo_analizmaraghe_enable
							: R.drawable.lablogo_analizmaraghe_disable;
					break;
				case "90dd656d-c663-450a-9a81-697506b988cc":
					RecourceID = enable ? R.drawable.lablogo_armaghantehran_enable
							: R.drawable.lablogo_armaghantehran_disable;
					break;
				case "b9afa8c0-cf0d-4693-baac-b30e553b97e7":
					RecourceID = enable ? R.drawable.lablogo_danarasht_enable
							: R.drawable.lablogo_danarasht_disable;
					break;
				case "e0eb3f01-d896-4d02-9132-9db76373502e":
					RecourceID = enable ? R.drawable.lablogo_daneshardebil_enable
							: R.drawable.lablogo_daneshardebil_disable;
					break;
				case "12ffd7f2-3131-446d-95e8-be85617b841f":
					RecourceID = enable ? R.drawable.lablogo_daneshmandarak_enable
							: R.drawable.lablogo_daneshmandarak_disable;
					break;
				case "52188451-ed58-4dbc-b17f-37f0facccce6":
					RecourceID = enable ? R.drawable.lablogo_daneshneyshaboor_enable
							: R.drawable.lablogo_daneshneyshaboor_disable;
					break;
				case "e4e292cb-c22a-4b0b-a00a-3dc0640d3c2d":
					RecourceID = enable ? R.drawable.lablogo_daneshsaghez_enable
							: R.drawable.lablogo_daneshsaghez_disable;
					break;
				case "c606e7b9-43c1-4d05-853d-74ad8c79e47a":
					RecourceID = enable ? R.drawable.lablogo_deylahijan_enable
							: R.drawable.lablogo_deylahijan_disable;
					break;
				case "bfa15abc-c2d7-497f-8347-007e9ecf17bf":
					RecourceID = enable ? R.drawable.lablogo_emamiemashhad_enable
							: R.drawable.lablogo_emamiemashhad_disable;
					break;
				// Second member of the d5a7-af55-... family. Its login counterpart below uses the
				// same string and gives lablogo_emamrezakashmar_login, so the two switches agree
				// on this lab.
				case "2125d5a7-af55-4b79-ae1c-d4d7a1edac33":
					RecourceID = enable ? R.drawable.lablogo_emamrezakashmar_enable
							: R.drawable.lablogo_emamrezakashmar_disable;
					break;
				case "6b79a472-40de-4e4a-b4eb-02472a87c842":
					RecourceID = enable ? R.drawable.lablogo_farhangianhashtgerd_enable
							: R.drawable.lablogo_farhangianhashtgerd_disable;
					break;
				// First of three keys ending in -e776-4cda-ba90-3bcba861e5bf: 295baeee gives
				// ghahremanzade, 195beaaa gives pasargadkaraj and 111cbaaa gives sadramashhad.
				// They are told apart only by their first group.
				case "295baeee-e776-4cda-ba90-3bcba861e5bf":
					RecourceID = enable ? R.drawable.lablogo_ghahremanzade_enable
							: R.drawable.lablogo_ghahremanzade_disable;
					break;
				case "33cb8802-3296-42d7-8cbd-433e16ad048e":
					RecourceID = enable ? R.drawable.lablogo_ghavamoromie_enable
							: R.drawable.lablogo_ghavamoromie_disable;
					break;
				case "a21295bc-4061-4f25-a1d3-c04d228e0ce9":
					RecourceID = enable ? R.drawable.lablogo_golshahrbandarabbas_enable
							: R.drawable.lablogo_golshahrbandarabbas_disable;
					break;
				case "0e0e2eb1-4c3a-462f-aee4-36434c7b677d":
					RecourceID = enable ? R.drawable.lablogo_hakimzarandie_enable
							: R.drawable.lablogo_hakimzarandie_disable;
					break;
				case "9691db6f-b65a-4719-be0e-d55e3276caac":
					RecourceID = enable ? R.drawable.lablogo_hazratigorgan_enable
							: R.drawable.lablogo_hazratigorgan_disable;
					break;
				case "c17753f1-c4fe-4ad7-a962-ee9cfe4b20b9":
					RecourceID = enable ? R.drawable.lablogo_hesarakkaraj_enable
							: R.drawable.lablogo_hesarakkaraj_disable;
					break;
				case "f2582fea-f50e-4260-b894-32df8089b0dd":
					RecourceID = enable ? R.drawable.lablogo_iranarak_enable
							: R.drawable.lablogo_iranarak_disable;
					break;
				// One of three keys ending in -f2f0-473b-b190-85d6a6ed7f7a: 6e40ab7d is
				// jahaddaneshgahigonabad, 6d40ab7d is nikfarjam and 7e40ab7d is markazifardis. A
				// mistyped first or second character moves a lab onto another lab's logo.
				case "6e40ab7d-f2f0-473b-b190-85d6a6ed7f7a":
					RecourceID = enable ? R.drawable.lablogo_jahaddaneshgahigonabad_enable
							: R.drawable.lablogo_jahaddaneshgahigonabad_disable;
					break;
				case "19b30b42-8697-4b37-bcf2-4f3e191bff97":
					RecourceID = enable ? R.drawable.lablogo_jahaddaneshgahineyshaboor_enable
							: R.drawable.lablogo_jahaddaneshgahineyshaboor_disable;
					break;
				case "17597c8f-d95d-4013-8cf2-b5f8237b5456":
					RecourceID = enable ? R.drawable.lablogo_jahan_enable
							: R.drawable.lablogo_jahan_disable;
					break;
				case "85d40ec9-0e42-4067-b46c-adf0522283ce":
					RecourceID = enable ? R.drawable.lablogo_jarahbashi_enable
							: R.drawable.lablogo_jarahbashi_disable;
					break;
				case "6226c891-2558-4596-83d6-32815253ca23":
					RecourceID = enable ? R.drawable.lablogo_javanetehran_enable
							: R.drawable.lablogo_javanetehran_disable;
					break;
				case "43963784-8214-48ef-a566-4136dabf816e":
					RecourceID = enable ? R.drawable.lablogo_jeyesfehan_enable
							: R.drawable.lablogo_jeyesfehan_disable;
					break;
				case "c5c0eec4-bd47-498d-aed8-3eed48a8af1d":
					RecourceID = enable ? R.drawable.lablogo_kabirhamedan_enable
							: R.drawable.lablogo_kabirhamedan_disable;
					break;
				case "94330c74-8436-416c-9b0b-57896cfc1760":
					RecourceID = enable ? R.drawable.lablogo_karbasi_enable
							: R.drawable.lablogo_karbasi_disable;
					break;
				case "5d704148-6600-42cf-9d92-07af9c79e52a":
					RecourceID = enable ? R.drawable.lablogo_kasrayazd_enable
							: R.drawable.lablogo_kasrayazd_disable;
					break;
				case "61d6c891-2558-4596-83d6-32815253ca23":
					RecourceID = enable ? R.drawable.lablogo_kavoushgorgan_enable
							: R.drawable.lablogo_kavoushgorgan_disable;
					break;
				case "40bcb168-17b4-49b6-aa5e-71e2d88e99a8":
					RecourceID = enable ? R.drawable.lablogo_kiacharpare_enable
							: R.drawable.lablogo_kiacharpare_disable;
					break;
				case "3494f176-f198-4810-931f-950d3bbf99a4":
					RecourceID = enable ? R.drawable.lablogo_kimiamashhad_enable
							: R.drawable.lablogo_kimiamashhad_disable;
					break;
				case "45525b9b-2e14-42db-b394-46bcb4d1362f":
					RecourceID = enable ? R.drawable.lablogo_mad_enable
							: R.drawable.lablogo_mad_disable;
					break;
				case "1bcdcafe-33f3-41a2-9c42-af5e4a5d67de":
					RecourceID = enable ? R.drawable.lablogo_medikatabriz_enable
							: R.drawable.lablogo_medikatabriz_disable;
					break;
				case "7f72b7b1-55a7-4910-a5d7-d955b667ff9f":
					RecourceID = enable ? R.drawable.lablogo_mehranazimie_enable
							: R.drawable.lablogo_mehranazimie_disable;
					break;
				case "a7830334-985e-41bd-be40-2177684c3e25":
					RecourceID = enable ? R.drawable.lablogo_mehrastane_enable
							: R.drawable.lablogo_mehrastane_disable;
					break;
				case "be6d83bb-263e-45fc-8905-75e0e1f4c872":
					RecourceID = enable ? R.drawable.lablogo_mehrkhoy_enable
							: R.drawable.lablogo_mehrkhoy_disable;
					break;
				case "37c53dd0-fb84-4832-b118-aeae5a5538a6":
					RecourceID = enable ? R.drawable.lablogo_mehrnaghade_enable
							: R.drawable.lablogo_mehrnaghade_disable;
					break;
				case "8ca8f99d-8a21-4a43-884e-a2022559d6d0":
					RecourceID = enable ? R.drawable.lablogo_mehrrasht_enable
							: R.drawable.lablogo_mehrrasht_disable;
					break;
				case "e837c10c-f9c6-462e-9dc1-4cb5318241a9":
					RecourceID = enable ? R.drawable.lablogo_miladsanandaj_enable
							: R.drawable.lablogo_miladsanandaj_disable;
					break;
				case "d7bc8675-9029-40a3-9193-717c53c6c9a8":
					RecourceID = enable ? R.drawable.lablogo_miladzanjan_enable
							: R.drawable.lablogo_miladzanjan_disable;
					break;
				case "7cf65dc9-70bd-470b-a470-f8abb35b912b":
					RecourceID = enable ? R.drawable.lablogo_milladtehran_enable
							: R.drawable.lablogo_milladtehran_disable;
					break;
				case "c86b60af-15b2-43c3-a05f-0744fd29915d":
					RecourceID = enable ? R.drawable.lablogo_modern_enable
							: R.drawable.lablogo_modern_disable;
					break;
				case "ba5e4282-53b6-4c05-a698-80bf6e79c98f":
					RecourceID = enable ? R.drawable.lablogo_moghimi_enable
							: R.drawable.lablogo_moghimi_disable;
					break;
				case "35e9c7fc-13b3-496f-b2e8-aa2e1cb55c77":
					RecourceID = enable ? R.drawable.lablogo_mohsen_enable
							: R.drawable.lablogo_mohsen_disable;
					break;
				case "ff1cd3ab-68fc-429d-a05a-67d846d85a9b":
					RecourceID = enable ? R.drawable.lablogo_monsefmashhad_enable
							: R.drawable.lablogo_monsefmashhad_disable;
					break;
				// Shares its tail -722e-407f-bd48-3f5ec7385be5 with 6ba4f878-..., which gives
				// raziabadan further down. Only 5ca4f878 leads to nemoonetabriz.
				case "5ca4f878-722e-407f-bd48-3f5ec7385be5":
					RecourceID = enable ? R.drawable.lablogo_nemoonetabriz_enable
							: R.drawable.lablogo_nemoonetabriz_disable;
					break;
				// Second of the 40ab7d-f2f0-... keys. It differs from 6e40ab7d-... by a single
				// character, so a search for that key must use the full string.
				case "6d40ab7d-f2f0-473b-b190-85d6a6ed7f7a":
					RecourceID = enable ? R.drawable.lablogo_nikfarjam_enable
							: R.drawable.lablogo_nikfarjam_disable;
					break;
				case "f1c62ba2-f7d1-496d-8d74-94c934bab5d2":
					RecourceID = enable ? R.drawable.lablogo_nooredaneshyasooj_enable
							: R.drawable.lablogo_nooredaneshyasooj_disable;
					break;
				case "9587250a-0a91-4aca-96a2-aad114524d03":
					RecourceID = enable ? R.drawable.lablogo_noorsanandaj_enable
							: R.drawable.lablogo_noorsanandaj_disable;
					break;
				case "38c7e0e3-d0ca-4359-8168-6469d38cd9c6":
					RecourceID = enable ? R.drawable.lablogo_noortabriz_enable
							: R.drawable.lablogo_noortabriz_disable;
					break;
				case "70bce572-c759-4a66-8bde-a77c4c6e80ed":
					RecourceID = enable ? R.drawable.lablogo_nooryazd_enable
							: R.drawable.lablogo_nooryazd_disable;
					break;
				case "c4cfb6bf-7229-4625-bc23-b6fa5673e21d":
					RecourceID = enable ? R.drawable.lablogo_omidvari_enable
							: R.drawable.lablogo_omidvari_disable;
					break;
				case "0b47d72d-b442-476f-a4de-43a660cc0b83":
					RecourceID = enable ? R.drawable.lablogo_ordibeheshttehran_enable
							: R.drawable.lablogo_ordibeheshttehran_disable;
					break;
				case "5dd593e6-2fcb-49ba-b466-a0bd080524f5":
					RecourceID = enable ? R.drawable.lablogo_parschaloos_enable
							: R.drawable.lablogo_parschaloos_disable;
					break;
				case "e6e98bff-5c48-41ff-9051-3ee68e2b8280":
					RecourceID = enable ? R.drawable.lablogo_parssave_enable
							: R.drawable.lablogo_parssave_disable;
					break;
				case "a9c1d4b4-38d8-4973-9ab1-214510251153":
					RecourceID = enable ? R.drawable.lablogo_part_enable
							: R.drawable.lablogo_part_disable;
					break;
				case "32f90e3f-8dde-4750-8450-c68c60a81d53":
					RecourceID = enable ? R.drawable.lablogo_pasargadahvaz_enable
							: R.drawable.lablogo_pasargadahvaz_disable;
					break;
				// Second of the e776-4cda-... family. It maps to pasargadkaraj here and to
				// lablogo_pasargadkaraj_login in the login switch.
				case "195beaaa-e776-4cda-ba90-3bcba861e5bf":
					RecourceID = enable ? R.drawable.lablogo_pasargadkaraj_enable
							: R.drawable.lablogo_pasargadkaraj_disable;
					break;
				// Besides the login difference already noted, two different GUIDs in this switch
				// reach lablogo_pastorshazand_*: this one and 52bb130e-... just below. Either GUID
				// gives the same image for a given enable value.
				case "c4584bb5-6d9a-405c-995b-dac5550d217f":
					RecourceID = enable ? R.drawable.lablogo_pastorshazand_enable
							: R.drawable.lablogo_pastorshazand_disable;
					break;
				// Same drawable pair as the case above.
				// GUIDToImage("52bb130e-a25b-4808-a1df-fceccc29ce1a", true, true) and
				// GUIDToImage("c4584bb5-6d9a-405c-995b-dac5550d217f", true, true) both return
				// lablogo_pastorshazand_enable.
				case "52bb130e-a25b-4808-a1df-fceccc29ce1a":
					RecourceID = enable ? R.drawable.lablogo_pastorshazand_enable
							: R.drawable.lablogo_pastorshazand_disable;
					break;
				case "af481f5a-1e75-4686-b179-f2753ef6b100":
					RecourceID = enable ? R.drawable.lablogo_payamtandorosti_enable
							: R.drawable.lablogo_payamtandorosti_disable;
					break;
				case "332435ac-85d6-4c06-81d1-bd7541b04818":
					RecourceID = enable ? R.drawable.lablogo_pishgaman_enable
							: R.drawable.lablogo_pishgaman_disable;
					break;
				case "dc091ce1-518b-4b04-a1d8-1a9f39563d00":
					RecourceID = enable ? R.drawable.lablogo_pishgambirjand_enable
							: R.drawable.lablogo_pishgambirjand_disable;
					break;
				case "8be5175e-fa78-452f-849a-509a54c1b978":
					RecourceID = enable ? R.drawable.lablogo_plasma_enable
							: R.drawable.lablogo_plasma_disable;
					break;
				// Third of the d5a7-af55-... keys, giving rasa. Its login arm uses the identical
				// string.
				case "3236d5a7-af55-4b79-ae1c-d4d7a1edac33":
					RecourceID = enable ? R.drawable.lablogo_rasa_enable
							: R.drawable.lablogo_rasa_disable;
					break;
				case "c5b1d9fa-1f8b-4f2e-98a1-ab735664f06d":
					RecourceID = enable ? R.drawable.lablogo_razashahrood_enable
							: R.drawable.lablogo_razashahrood_disable;
					break;
				case "72d112a4-536b-409a-9057-2fef88f7ebe5":
					RecourceID = enable ? R.drawable.lablogo_razavilamerd_enable
							: R.drawable.lablogo_razavilamerd_disable;
					break;
				case "7818230f-631f-43b8-bbba-c19e808b1be1":
					RecourceID = enable ? R.drawable.lablogo_rosha_enable
							: R.drawable.lablogo_rosha_disable;
					break;
				case "e77187e4-1913-4e61-8b1a-ec8a63b5f817":
					RecourceID = enable ? R.drawable.lablogo_saboorelam_enable
							: R.drawable.lablogo_saboorelam_disable;
					break;
				case "16dc6e27-ffca-493a-a978-7167836737f2":
					RecourceID = enable ? R.drawable.lablogo_sadrachaypare_enable
							: R.drawable.lablogo_sadrachaypare_disable;
					break;
				// Third of the e776-4cda-... keys. Like the other two, it has a matching login arm
				// with the same GUID.
				case "111cbaaa-e776-4cda-ba90-3bcba861e5bf":
					RecourceID = enable ? R.drawable.lablogo_sadramashhad_enable
							: R.drawable.lablogo_sadramashhad_disable;
					break;
				case "b43dc3e4-d5e0-4e13-b779-d287adeadb44":
					RecourceID = enable ? R.drawable.lablogo_sadrtabriz_enable
							: R.drawable.lablogo_sadrtabriz_disable;
					break;
				case "743607f9-2c90-47be-bef9-78a08164ee83":
					RecourceID = enable ? R.drawable.lablogo_sajadshahrood_enable
							: R.drawable.lablogo_sajadshahrood_disable;
					break;
				case "8f10fbcb-b4dc-4235-a9fc-98b1c2cfa862":
					RecourceID = enable ? R.drawable.lablogo_salamatshahrghods_enable
							: R.drawable.lablogo_salamatshahrghods_disable;
					break;
				case "23e7a4e4-23a6-47df-a4fb-8b9fad2b9ff5":
					RecourceID = enable ? R.drawable.lablogo_salamtabriz_enable
							: R.drawable.lablogo_salamtabriz_disable;
					break;
				// This key and 634c891-... further down are written with seven characters in the
				// first group, and both are matched exactly as written. A caller passing an
				// eight-character first group does not reach saminbonab or hakimibaneh and gets
				// the noidentity images instead.
				case "635c891-2558-4596-83d6-32815253ca23":
					RecourceID = enable ? R.drawable.lablogo_saminbonab_enable
							: R.drawable.lablogo_saminbonab_disable;
					break;
				case "aa640957-1e2a-4b07-ae27-b8b46111c81b":
					RecourceID = enable ? R.drawable.lablogo_sepidaliadad_enable
							: R.drawable.lablogo_sepidaliadad_disable;
					break;
				case "b062a137-1ed9-43c3-8ac6-061ff5c78bdf":
					RecourceID = enable ? R.drawable.lablogo_sepidartehran_enable
							: R.drawable.lablogo_sepidartehran_disable;
					break;
				case "990ba19e-a51e-40f9-9476-e0410ee82942":
					RecourceID = enable ? R.drawable.lablogo_sepidsari_enable
							: R.drawable.lablogo_sepidsari_disable;
					break;
				case "53a9fa20-0518-44ed-b4f5-f9041c56a7fe":
					RecourceID = enable ? R.drawable.lablogo_shafaneyshapour_enable
							: R.drawable.lablogo_shafaneyshapour_disable;
					break;
				case "824243c0-bac8-4a44-b764-7634a9cf557f":
					RecourceID = enable ? R.drawable.lablogo_shahrara_enable
							: R.drawable.lablogo_shahrara_disable;
					break;
				case "c2bbc8d4-1ab7-4cc4-8be5-255627fbe800":
					RecourceID = enable ? R.drawable.lablogo_shayegan_enable
							: R.drawable.lablogo_shayegan_disable;
					break;
				case "ecc1b348-30bd-442e-9a6a-1a6fe4b0eabe":
					RecourceID = enable ? R.drawable.lablogo_sinaarak_enable
							: R.drawable.lablogo_sinaarak_disable;
					break;
				case "90acd8db-f2ed-43da-aaad-cac7e19e3421":
					RecourceID = enable ? R.drawable.lablogo_sinabehshahr_enable
							: R.drawable.lablogo_sinabehshahr_disable;
					break;
				case "11ff3acb-4338-4586-acff-7b013264ec41":
					RecourceID = enable ? R.drawable.lablogo_tabanmashhad_enable
							: R.drawable.lablogo_tabanmashhad_disable;
					break;
				case "f05a7a50-6b63-405f-a291-934f998abee5":
					RecourceID = enable ? R.drawable.lablogo_tollabmashhad_enable
							: R.drawable.lablogo_tollabmashhad_disable;
					break;
				case "4689a470-700f-4945-9a9e-61ad25d64b51":
					RecourceID = enable ? R.drawable.lablogo_vatankhah_enable
							: R.drawable.lablogo_vatankhah_disable;
					break;
				case "1fed9f7e-a432-4301-9777-3bec5bdf7d1c":
					RecourceID = enable ? R.drawable.lablogo_zafar_enable
							: R.drawable.lablogo_zafar_disable;
					break;
				case "1cc58f7e-ba5f-4d16-9df0-ce0902f6446e":
					RecourceID = enable ? R.drawable.lablogo_zohrabi_enable
							: R.drawable.lablogo_zohrabi_disable;
					break;
				case "ed595fab-54c8-4eff-a504-d5bedafe8d91":
					RecourceID = enable ? R.drawable.lablogo_adelzadeh_enable
							: R.drawable.lablogo_adelzadeh_disable;
					break;
				case "275778ac-f0fb-49e7-aab1-183987abf4f0":
					RecourceID = enable ? R.drawable.lablogo_aminkaraj_enable
							: R.drawable.lablogo_aminkaraj_disable;
					break;
				case "338dec9e-637c-47f2-a1a7-9a78ba7cfa9c":
					RecourceID = enable ? R.drawable.lablogo_analizeardebil_enable
							: R.drawable.lablogo_analizeardebil_disable;
					break;
				case "659c1ab7-b603-4464-8f87-a1252fe0a033":
					RecourceID = enable ? R.drawable.lablogo_analyzajabshir_enable
							: R.drawable.lablogo_analyzajabshir_disable;
					break;
				// Matched literally like any other label: only an argument made of exactly these
				// dashes reaches this arm. lablogo_arg is also reachable through
				// fbbe767f-3d68-425f-9314-8c8e74877360 further down, so two keys share the arg
				// images in this switch.
				case "----------------------":
					RecourceID = enable ? R.drawable.lablogo_arg_enable
							: R.drawable.lablogo_arg_disable;
					break;
				case "1adf0e42-9998-4160-a58f-e587a9a12710":
					RecourceID = enable ? R.drawable.lablogo_atiyehrasht_enable
							: R.drawable.lablogo_atiyehrasht_disable;
					break;
				case "391f4535-381e-40f0-ae8e-fc0772f17ab0":
					RecourceID = enable ? R.drawable.lablogo_baharestan_enable
							: R.drawable.lablogo_baharestan_disable;
					break;
				case "15d9fb21-45ca-4393-8613-3b1fffec05ff":
					RecourceID = enable ? R.drawable.lablogo_baharzanjan_enable
							: R.drawable.lablogo_baharzanjan_disable;
					break;
				case "917ac5cf-560f-4dc4-aa94-3001aed8e9cb":
					RecourceID = enable ? R.drawable.lablogo_bazrafshan_enable
							: R.drawable.lablogo_bazrafshan_disable;
					break;
				case "63dbed87-dd50-425d-a775-178169ce9ceb":
					RecourceID = enable ? R.drawable.lablogo_behnood_enable
							: R.drawable.lablogo_behnood_disable;
					break;
				case "ad501d16-135d-4aa6-a495-bef9ff2b9b1e":
					RecourceID = enable ? R.drawable.lablogo_daneshkhoy_enable
							: R.drawable.lablogo_daneshkhoy_disable;
					break;
				case "8663df77-ce64-48a4-830c-4a608bdf19ef":
					RecourceID = enable ? R.drawable.lablogo_daneshqom_enable
							: R.drawable.lablogo_daneshqom_disable;
					break;
				case "f98d5e4e-9990-4b53-b3f6-faf1561bc7aa":
					RecourceID = enable ? R.drawable.lablogo_dehbozorgian_enable
							: R.drawable.lablogo_dehbozorgian_disable;
					break;
				case "9965e0ff-cca8-431e-9fee-620b75be29da":
					RecourceID = enable ? R.drawable.lablogo_dralijani_enable
							: R.drawable.lablogo_dralijani_disable;
					break;
				case "dcc5cca0-0138-4b2e-a561-0173749ce96f":
					RecourceID = enable ? R.drawable.lablogo_dresmaeli_enable
							: R.drawable.lablogo_dresmaeli_disable;
					break;
				// Seven-character first group, in the 2558-4596-83d6-32815253ca23 family. It maps
				// to hakimibaneh, and the login switch has the same string.
				case "634c891-2558-4596-83d6-32815253ca23":
					RecourceID = enable ? R.drawable.lablogo_hakimibaneh_enable
							: R.drawable.lablogo_hakimibaneh_disable;
					break;
				case "bd6c605e-ef15-431a-b86c-4984402f1e8e":
					RecourceID = enable ? R.drawable.lablogo_iranian_enable
							: R.drawable.lablogo_iranian_disable;
					break;
				case "17935c47-e107-4591-b5d7-cbba2127437d":
					RecourceID = enable ? R.drawable.lablogo_jalali_enable
							: R.drawable.lablogo_jalali_disable;
					break;
				case "43c640f6-5eff-4983-acc2-06c4ee10a790":
					RecourceID = enable ? R.drawable.lablogo_kaheh_enable
							: R.drawable.lablogo_kaheh_disable;
					break;
				case "29491da0-af8c-4466-ac19-39dad54e62e3":
					RecourceID = enable ? R.drawable.lablogo_khakpour_enable
							: R.drawable.lablogo_khakpour_disable;
					break;
				case "0a35db12-f099-4aa6-922c-5d3b0bc8a88e":
					RecourceID = enable ? R.drawable.lablogo_khorshidesfahan_enable
							: R.drawable.lablogo_khorshidesfahan_disable;
					break;
				case "2a863dde-91eb-44b0-a0b5-5d3ff310aa4d":
					RecourceID = enable ? R.drawable.lablogo_kianersi_enable
							: R.drawable.lablogo_kianersi_disable;
					break;
				case "147bb0f6-ba6b-4465-b6c2-804661b20f21":
					RecourceID = enable ? R.drawable.lablogo_kowsarkhomainyshahr_enable
							: R.drawable.lablogo_kowsarkhomainyshahr_disable;
					break;
				case "ca192716-6aa5-4926-90fe-93c54e989b7c":
					RecourceID = enable ? R.drawable.lablogo_lashkari_enable
							: R.drawable.lablogo_lashkari_disable;
					break;
				case "754434f5-6c78-4f3e-a199-370b873f0160":
					RecourceID = enable ? R.drawable.lablogo_markazjoghatay_enable
							: R.drawable.lablogo_markazjoghatay_disable;
					break;
				case "05c47038-e198-4cff-a2fb-97d9c83ed744":
					RecourceID = enable ? R.drawable.lablogo_mehrkaraj_enable
							: R.drawable.lablogo_mehrkaraj_disable;
					break;
				// Shares its tail -93aa-46bf-bf64-ca23ac2d0f6b with 21ccad64-..., which gives
				// nezhadeh. 11bfed64 leads to miladtabriz.
				case "11bfed64-93aa-46bf-bf64-ca23ac2d0f6b":
					RecourceID = enable ? R.drawable.lablogo_miladtabriz_enable
							: R.drawable.lablogo_miladtabriz_disable;
					break;
				case "d57c17a4-88e0-4e75-a207-b653430edf47":
					RecourceID = enable ? R.drawable.lablogo_navid_enable
							: R.drawable.lablogo_navid_disable;
					break;
				case "a0f41206-1e4f-4f69-8a1b-5aeb9b057fd3":
					RecourceID = enable ? R.drawable.lablogo_neginvanak1_enable
							: R.drawable.lablogo_neginvanak1_disable;
					break;
				// Second of the 93aa-46bf-... pair. Its first group differs from 11bfed64 in
				// several characters but the rest is identical.
				case "21ccad64-93aa-46bf-bf64-ca23ac2d0f6b":
					RecourceID = enable ? R.drawable.lablogo_nezhadeh_enable
							: R.drawable.lablogo_nezhadeh_disable;
					break;
				case "2df9f92c-41c7-491a-8576-307ecbf03cff":
					RecourceID = enable ? R.drawable.lablogo_nikoo_enable
							: R.drawable.lablogo_nikoo_disable;
					break;
				case "ce83e853-79e4-4ff9-8170-46940ef3776d":
					RecourceID = enable ? R.drawable.lablogo_noavaran_enable
							: R.drawable.lablogo_noavaran_disable;
					break;
				case "4a3b5505-760c-4959-ae9f-9b6b5bac76b7":
					RecourceID = enable ? R.drawable.lablogo_novinarak_enable
							: R.drawable.lablogo_novinarak_disable;
					break;
				case "ff841999-afc6-4351-b0f8-f2661bc4c5ab":
					RecourceID = enable ? R.drawable.lablogo_parsianesfahan_enable
							: R.drawable.lablogo_parsianesfahan_disable;
					break;
				case "d946ebb3-baeb-4919-8288-330ed53a6e7e":
					RecourceID = enable ? R.drawable.lablogo_parsqom_enable
							: R.drawable.lablogo_parsqom_disable;
					break;
				case "9496ea3c-6165-4f68-89d4-cfc3eaf7fb5f":
					RecourceID = enable ? R.drawable.lablogo_parstabriz_enable
							: R.drawable.lablogo_parstabriz_disable;
					break;
				case "0d835149-cc3f-4c34-b35c-1f1a6a0f8e29":
					RecourceID = enable ? R.drawable.lablogo_parszhenom_enable
							: R.drawable.lablogo_parszhenom_disable;
					break;
				case "3cbbf766-0198-40c3-aa22-26d7608631b7":
					RecourceID = enable ? R.drawable.lablogo_pasargadahar_enable
							: R.drawable.lablogo_pasargadahar_disable;
					break;
				case "2468c9e1-c878-4c15-a01e-24e3ee80cf5a":
					RecourceID = enable ? R.drawable.lablogo_razimianeh_enable
							: R.drawable.lablogo_razimianeh_disable;
					break;
				case "643a22ad-aa2c-45e8-9070-8de62418f836":
					RecourceID = enable ? R.drawable.lablogo_saee_enable
							: R.drawable.lablogo_saee_disable;
					break;
				case "6f99e248-fd14-4d91-8072-87abb7fa8037":
					RecourceID = enable ? R.drawable.lablogo_sajjadghazvin_enable
							: R.drawable.lablogo_sajjadghazvin_disable;
					break;
				case "92d7211b-a776-4cb5-b5bc-3a3aafc33744":
					RecourceID = enable ? R.drawable.lablogo_sinazarinshahr_enable
							: R.drawable.lablogo_sinazarinshahr_disable;
					break;
				case "47309901-468c-4814-91ee-286e37c004a7":
					RecourceID = enable ? R.drawable.lablogo_tahghigh_enable
							: R.drawable.lablogo_tahghigh_disable;
					break;
				case "f82efc1e-c465-4100-9c21-91146c7ff6e8":
					RecourceID = enable ? R.drawable.lablogo_virchow_enable
							: R.drawable.lablogo_virchow_disable;
					break;
				case "60300911-087f-4b04-9bb4-2f83de8f941a":
					RecourceID = enable ? R.drawable.lablogo_yasuj_enable
							: R.drawable.lablogo_yasuj_disable;
					break;
				case "4ae449a2-a8d9-431e-867b-9eba248fd165":
					RecourceID = enable ? R.drawable.lablogo_aminghom_enable
							: R.drawable.lablogo_aminghom_disable;
					break;
				case "454b6eae-d197-4008-90f0-8ecb5934a79e":
					RecourceID = enable ? R.drawable.lablogo_ariakaraj_enable
							: R.drawable.lablogo_ariakaraj_disable;
					break;
				case "1de7c36e-6749-4869-aaee-2f79cee04717":
					RecourceID = enable ? R.drawable.lablogo_farhangiankaraj_enable
							: R.drawable.lablogo_farhangiankaraj_disable;
					break;
				case "7043a8f4-ea40-45c5-a820-8a17dba1970b":
					RecourceID = enable ? R.drawable.lablogo_kashefkaraj_enable
							: R.drawable.lablogo_kashefkaraj_disable;
					break;
				// Third of the 40ab7d-f2f0-... keys, giving markazifardis. It has a login
				// counterpart with the same string.
				case "7e40ab7d-f2f0-473b-b190-85d6a6ed7f7a":
					RecourceID = enable ? R.drawable.lablogo_markazifardis_enable
							: R.drawable.lablogo_markazifardis_disable;
					break;
				case "c44b678e-8ac1-4691-80ed-23b7e993e024":
					RecourceID = enable ? R.drawable.lablogo_parsdarman_enable
							: R.drawable.lablogo_parsdarman_disable;
					break;
				case "6f914d7a-ae9c-430d-b825-1d29d0060d42":
					RecourceID = enable ? R.drawable.lablogo_absharmashhad_enable
							: R.drawable.lablogo_absharmashhad_disable;
					break;
				// Second route to lablogo_arg in this switch, alongside the dash-only key above.
				// Both paths give identical results for every enable value.
				case "fbbe767f-3d68-425f-9314-8c8e74877360":
					RecourceID = enable ? R.drawable.lablogo_arg_enable
							: R.drawable.lablogo_arg_disable;
					break;
				case "dc6a2adb-649a-43fe-bc56-29fe0f7e3eca":
					RecourceID = enable ? R.drawable.lablogo_arsalanmashhad_enable
							: R.drawable.lablogo_arsalanmashhad_disable;
					break;
				case "4fbccbda-f610-414c-942b-026e0daa4062":
					RecourceID = enable ? R.drawable.lablogo_ashabalhosein_enable
							: R.drawable.lablogo_ashabalhosein_disable;
					break;
				case "76ba84c8-a0a9-4ac8-bbf2-889944cd9bfd":
					RecourceID = enable ? R.drawable.lablogo_attarneishabur_enable
							: R.drawable.lablogo_attarneishabur_disable;
					break;
				case "54a86485-3855-4ff2-ac18-d71b6c950a6a":
					RecourceID = enable ? R.drawable.lablogo_azadimeimeh_enable
							: R.drawable.lablogo_azadimeimeh_disable;
					break;
				case "e2cf360b-b3e1-4754-a1df-8a357cee82f6":
					RecourceID = enable ? R.drawable.lablogo_basir_enable
							: R.drawable.lablogo_basir_disable;
					break;
				case "946cf497-95e9-4448-a083-e461fcf45ef7":
					RecourceID = enable ? R.drawable.lablogo_bonyanorumieh_enable
							: R.drawable.lablogo_bonyanorumieh_disable;
					break;
				case "07637f56-7e0f-4e73-8be4-5e5fabb524d1":
					RecourceID = enable ? R.drawable.lablogo_bualikhomeinishahr_enable
							: R.drawable.lablogo_bualikhomeinishahr_disable;
					break;
				case "3cbfa16d-66f3-4841-b1ae-8e9aeea8ee4b":
					RecourceID = enable ? R.drawable.lablogo_daneshfasa_enable
							: R.drawable.lablogo_daneshfasa_disable;
					break;
				case "1338044f-257f-4da5-a222-3c7c8ff06e12":
					RecourceID = enable ? R.drawable.lablogo_daneshmianeh_enable
							: R.drawable.lablogo_daneshmianeh_disable;
					break;
				case "2d392c60-8675-4469-99e4-eb387e752392":
					RecourceID = enable ? R.drawable.lablogo_deyesfahan_enable
							: R.drawable.lablogo_deyesfahan_disable;
					break;
				// In this switch the key sits with the d-names, between deyesfahan and
				// dralizadehshahriar. In the login switch it appears earlier, after kosarkaraj.
				// Case order does not matter, so a search by GUID is more reliable than a search
				// by position when comparing the two switches.
				case "16a04998-8f16-420b-b6b4-43499871d5a9":
					RecourceID = enable ? R.drawable.lablogo_drabrishamianzali_enable
							: R.drawable.lablogo_drabrishamianzali_disable;
					break;
				case "1418d107-5b93-4082-b1b0-4333c6914e79":
					RecourceID = enable ? R.drawable.lablogo_dralizadehshahriar_enable
							: R.drawable.lablogo_dralizadehshahriar_disable;
					break;
				case "a93b9b2e-d350-4fbb-ab52-ee0509f6bf2e":
					RecourceID = enable ? R.drawable.lablogo_dramirabi_enable
							: R.drawable.lablogo_dramirabi_disable;
					break;
				case "ad9fb477-216f-4ec2-ab19-0891bea3a520":
					RecourceID = enable ? R.drawable.lablogo_drarami_enable
							: R.drawable.lablogo_drarami_disable;
					break;
				case "7305e6c6-466c-4b65-a4a6-211d5b9947f6":
					RecourceID = enable ? R.drawable.lablogo_drdabiri_enable
							: R.drawable.lablogo_drdabiri_disable;
					break;
				case "588ad396-3ffc-4bb9-a7eb-1064274ad19c":
					RecourceID = enable ? R.drawable.lablogo_drejtehadi_enable
							: R.drawable.lablogo_drejtehadi_disable;
					break;
				case "4c7b2004-8984-4168-aaab-293d33eeb260":
					RecourceID = enable ? R.drawable.lablogo_drfuladi_enable
							: R.drawable.lablogo_drfuladi_disable;
					break;
				case "e97b3b61-c509-41ef-bcee-a0a1b00900a9":
					RecourceID = enable ? R.drawable.lablogo_drhasaniborujerd_enable
							: R.drawable.lablogo_drhasaniborujerd_disable;
					break;
				case "00218d49-3d39-4114-891e-2133a2154edd":
					RecourceID = enable ? R.drawable.lablogo_drhedayatniamashhad_enable
							: R.drawable.lablogo_drhedayatniamashhad_disable;
					break;
				case "3690e1dd-b1fe-4c15-8435-5c81762dd952":
					RecourceID = enable ? R.drawable.lablogo_drkhorshid_enable
							: R.drawable.lablogo_drkhorshid_disable;
					break;
				case "3e2243a2-9aa4-4251-a5e2-14f0deb47fab":
					RecourceID = enable ? R.drawable.lablogo_drradmanesh_enable
							: R.drawable.lablogo_drradmanesh_disable;
					break;
				case "bc5f803c-cb68-4a4f-9a12-8aa9701683a7":
					RecourceID = enable ? R.drawable.lablogo_drsalimi_enable
							: R.drawable.lablogo_drsalimi_disable;
					break;
				case "63b4425c-3b66-48ee-a9c4-3df9f9dde61f":
					RecourceID = enable ? R.drawable.lablogo_drshafazandkerman_enable
							: R.drawable.lablogo_drshafazandkerman_disable;
					break;
				case "e2e8babc-1c6a-4e88-8e04-b667ae625814":
					RecourceID = enable ? R.drawable.lablogo_emamkhomeinidezful_enable
							: R.drawable.lablogo_emamkhomeinidezful_disable;
					break;
				case "bc962441-ec7a-48d4-922c-fea79ba02b63":
					RecourceID = enable ? R.drawable.lablogo_eritron_enable
							: R.drawable.lablogo_eritron_disable;
					break;
				case "62f68fe6-0754-4c06-a5c0-f47c86e44128":
					RecourceID = enable ? R.drawable.lablogo_farhangiantehran_enable
							: R.drawable.lablogo_farhangiantehran_disable;
					break;
				case "e636b9be-f3c8-4815-ae6c-5cebb90f67be":
					RecourceID = enable ? R.drawable.lablogo_faz1marlik_enable
							: R.drawable.lablogo_faz1marlik_disable;
					break;
				case "940c3abc-ce9f-445a-a884-3bcecd481ff9":
					RecourceID = enable ? R.drawable.lablogo_ferdosmashhad_enable
							: R.drawable.lablogo_ferdosmashhad_disable;
					break;
				case "5013280e-27f2-4665-8cc6-d2ceac0f7b66":
					RecourceID = enable ? R.drawable.lablogo_hakimaligudarz_enable
							: R.drawable.lablogo_hakimaligudarz_disable;
					break;
				case "3e443219-9cfb-4d47-9842-5484481b833b":
					RecourceID = enable ? R.drawable.lablogo_hormon_enable
							: R.drawable.lablogo_hormon_disable;
					break;
				// The last selector-only key mentioned in the login switch's note. With
				// LabSelector true it gets a real logo; with LabSelector false the same GUID gets
				// lablogo_noidentity_login.
				case "5ac67e83-def3-4ff4-b4fd-be83a198d97d":
					RecourceID = enable ? R.drawable.lablogo_iranbandartorkaman_enable
							: R.drawable.lablogo_iranbandartorkaman_disable;
					break;
				case "1522b1e6-f3e4-4793-bb29-baaf2d9db769":
					RecourceID = enable ? R.drawable.lablogo_jam_enable
							: R.drawable.lablogo_jam_disable;
					break;
				case "04f5ac34-5224-49fb-b210-18ab6fdc250d":
					RecourceID = enable ? R.drawable.lablogo_jamejamesfahan_enable
							: R.drawable.lablogo_jamejamesfahan_disable;
					break;
				case "4da7a742-4a10-4ca2-b626-e06314fd9206":
					RecourceID = enable ? R.drawable.lablogo_kasheffalavarjan_enable
							: R.drawable.lablogo_kasheffalavarjan_disable;
					break;
				case "441e8c7d-ada8-4f74-a1df-c968bce3a913":
					RecourceID = enable ? R.drawable.lablogo_kasraesfahan_enable
							: R.drawable.lablogo_kasraesfahan_disable;
					break;
				case "dcd0f604-eec7-415e-a742-635fc6ddffa2":
					RecourceID = enable ? R.drawable.lablogo_kurosh_enable
							: R.drawable.lablogo_kurosh_disable;
					break;
				case "038504cc-26c4-4320-9724-7c411422cbad":
					RecourceID = enable ? R.drawable.lablogo_mahan_enable
							: R.drawable.lablogo_mahan_disable;
					break;
				case "178c5b48-50f8-4eb0-b1f1-755032cffc4c":
					RecourceID = enable ? R.drawable.lablogo_mahtab_enable
							: R.drawable.lablogo_mahtab_disable;
					break;
				case "ce667391-4213-4479-965e-21a863f42752":
					RecourceID = enable ? R.drawable.lablogo_maisa_enable
							: R.drawable.lablogo_maisa_disable;
					break;
				case "90d038c4-b61e-4ffc-9962-931e23350592":
					RecourceID = enable ? R.drawable.lablogo_mazda_enable
							: R.drawable.lablogo_mazda_disable;
					break;
				case "f58c7b94-84f1-4f77-badb-1e3dea43014b":
					RecourceID = enable ? R.drawable.lablogo_mehrborujerd_enable
							: R.drawable.lablogo_mehrborujerd_disable;
					break;
				case "ec9130c9-4315-4d41-a8ab-ff0a176f87dc":
					RecourceID = enable ? R.drawable.lablogo_mehrpiranshahr_enable
							: R.drawable.lablogo_mehrpiranshahr_disable;
					break;
				case "75dd26d1-e2fb-4a0a-8a4d-41166aa9e05b":
					RecourceID = enable ? R.drawable.lablogo_ahmadibehshahr_enable
							: R.drawable.lablogo_ahmadibehshahr_disable;
					break;
				case "d4aeb483-3ea5-4877-9876-2124dfddb6b5":
					RecourceID = enable ? R.drawable.lablogo_almahdishahrekord_enable
							: R.drawable.lablogo_almahdishahrekord_disable;
					break;
				case "24d6f5fa-7918-4857-9b65-2f29923f7805":
					RecourceID = enable ? R.drawable.lablogo_azarabadegan_enable
							: R.drawable.lablogo_azarabadegan_disable;
					break;
				case "eb0c51be-70d2-4e9c-8879-72a5f542eea2":
					RecourceID = enable ? R.drawable.lablogo_bualiasadabad_enable
							: R.drawable.lablogo_bualiasadabad_disable;
					break;
				case "ce7bd1a3-0d0b-4b35-91a3-ee721449588a":
					RecourceID = enable ? R.drawable.lablogo_drgharib_enable
							: R.drawable.lablogo_drgharib_disable;
					break;
				case "a5733358-6a6f-4e20-9855-4e1f18677778":
					RecourceID = enable ? R.drawable.lablogo_farabiarak_enable
							: R.drawable.lablogo_farabiarak_disable;
					break;
				case "84e17db8-5e5c-4822-b9cb-54a429439323":
					RecourceID = enable ? R.drawable.lablogo_farzanegan_enable
							: R.drawable.lablogo_farzanegan_disable;
					break;
				case "b28aa49c-2dc0-4cff-a3d8-bca1a07aaf91":
					RecourceID = enable ? R.drawable.lablogo_genazma_enable
							: R.drawable.lablogo_genazma_disable;
					break;
				case "c5cc3a84-238a-4eac-9c31-8cfc7fcde7da":
					RecourceID = enable ? R.drawable.lablogo_genum_enable
							: R.drawable.lablogo_genum_disable;
					break;
				case "09a0b289-b4ae-4704-b8b6-aa06a9892e5b":
					RecourceID = enable ? R.drawable.lablogo_genumorumieh_enable
							: R.drawable.lablogo_genumorumieh_disable;
					break;
				case "2c9a68f6-702d-4fa7-8bba-2a75144d25e6":
					RecourceID = enable ? R.drawable.lablogo_kosarmashhad_enable
							: R.drawable.lablogo_kosarmashhad_disable;
					break;
				case "d25e9f08-14fe-4930-8aa5-ec88d3b48e89":
					RecourceID = enable ? R.drawable.lablogo_landagorgan_enable
							: R.drawable.lablogo_landagorgan_disable;
					break;
				case "7a512207-b6bc-4b60-9a57-2d49ae819371":
					RecourceID = enable ? R.drawable.lablogo_landatabriz_enable
							: R.drawable.lablogo_landatabriz_disable;
					break;
				case "56af5d93-08f3-4765-82fe-3cb569c6eba3":
					RecourceID = enable ? R.drawable.lablogo_mehrvaramin_enable
							: R.drawable.lablogo_mehrvaramin_disable;
					break;
				case "1f786095-f94b-4ae2-a111-1b7369e39739":
					RecourceID = enable ? R.drawable.lablogo_mendel_enable
							: R.drawable.lablogo_mendel_disable;
					break;
				case "04a5a305-ac9a-47fe-9b71-960bc1fbb564":
					RecourceID = enable ? R.drawable.lablogo_nik_enable
							: R.drawable.lablogo_nik_disable;
					break;
				case "7dedfb36-0f68-48d3-8a73-a2912e8468d3":
					RecourceID = enable ? R.drawable.lablogo_nikan_enable
							: R.drawable.lablogo_nikan_disable;
					break;
				case "879cfdfb-231f-472f-ac42-2c80df526f5e":
					RecourceID = enable ? R.drawable.lablogo_nilourasht_enable
							: R.drawable.lablogo_nilourasht_disable;
					break;
				case "48f285fc-3c3f-4c16-af0c-a72c7b43c27e":
					RecourceID = enable ? R.drawable.lablogo_noorjiroft_enable
							: R.drawable.lablogo_noorjiroft_disable;
					break;
				case "28ad7502-63b5-4bf0-94ef-1f98e621b7a0":
					RecourceID = enable ? R.drawable.lablogo_norogen_enable
							: R.drawable.lablogo_norogen_disable;
					break;
				case "67718298-9fef-4e58-97cd-21338a0a3e0a":
					RecourceID = enable ? R.drawable.lablogo_novinghom_enable
							: R.drawable.lablogo_novinghom_disable;
					break;
				case "8bf106c4-78a4-436b-96fe-0727d2f8570a":
					RecourceID = enable ? R.drawable.lablogo_novinpakdasht_enable
							: R.drawable.lablogo_novinpakdasht_disable;
					break;
				case "8bc88bc4-deef-4988-9b7e-970ae605c441":
					RecourceID = enable ? R.drawable.lablogo_pardisdorud_enable
							: R.drawable.lablogo_pardisdorud_disable;
					break;
				case "74bafcbd-8f3d-40f6-b52a-838974542850":
					RecourceID = enable ? R.drawable.lablogo_pargen_enable
							: R.drawable.lablogo_pargen_disable;
					break;
				case "c807b073-2587-4cb0-9d9f-a9ca06a4208c":
					RecourceID = enable ? R.drawable.lablogo_parsianmahshahr_enable
							: R.drawable.lablogo_parsianmahshahr_disable;
					break;
				case "737526b0-f193-4bc8-b75c-aa8b450f0be6":
					RecourceID = enable ? R.drawable.lablogo_pasteurtonekabon_enable
							: R.drawable.lablogo_pasteurtonekabon_disable;
					break;
				case "a141275c-07d8-4ae6-bd0f-d4f6170f5de7":
					RecourceID = enable ? R.drawable.lablogo_pastorbabool_enable
							: R.drawable.lablogo_pastorbabool_disable;
					break;
				case "37ef2c9e-6617-4aad-9437-fab527bac28d":
					RecourceID = enable ? R.drawable.lablogo_pastorzarinshahr_enable
							: R.drawable.lablogo_pastorzarinshahr_disable;
					break;
				case "2a5a81a7-102c-4cd5-a177-32f22dd5a03b":
					RecourceID = enable ? R.drawable.lablogo_payammashhad_enable
							: R.drawable.lablogo_payammashhad_disable;
					break;
				case "5546410e-3339-4aa0-b53d-e30c23a6df2c":
					RecourceID = enable ? R.drawable.lablogo_plasmatabriz_enable
							: R.drawable.lablogo_plasmatabriz_disable;
					break;
				case "f77bb50c-77cd-4944-922c-71650bfc71d6":
					RecourceID = enable ? R.drawable.lablogo_pursinaabhar_enable
							: R.drawable.lablogo_pursinaabhar_disable;
					break;
				// Shares the -722e-407f-bd48-3f5ec7385be5 tail with 5ca4f878-... (nemoonetabriz).
				// Only the first group tells raziabadan apart.
				case "6ba4f878-722e-407f-bd48-3f5ec7385be5":
					RecourceID = enable ? R.drawable.lablogo_raziabadan_enable
							: R.drawable.lablogo_raziabadan_disable;
					break;
				case "27c2fa63-7991-4624-83cc-1a8a945a2358":
					RecourceID = enable ? R.drawable.lablogo_razikerman_enable
							: R.drawable.lablogo_razikerman_disable;
					break;
				case "f830427c-6921-4288-8fa5-9d95210e4129":
					RecourceID = enable ? R.drawable.lablogo_razirafsanjan_enable
							: R.drawable.lablogo_razirafsanjan_disable;
					break;
				case "cee2e27e-1f38-4fe7-8bd6-b6d9048e68d7":
					RecourceID = enable ? R.drawable.lablogo_sabzshahr_enable
							: R.drawable.lablogo_sabzshahr_disable;
					break;
				case "eeb26a70-31e7-4b60-9ac3-83e290bd07fb":
					RecourceID = enable ? R.drawable.lablogo_sadraghom_enable
							: R.drawable.lablogo_sadraghom_disable;
					break;
				case "455f6e44-22ce-4741-a078-3b8f6b453dcf":
					RecourceID = enable ? R.drawable.lablogo_salamatsari_enable
							: R.drawable.lablogo_salamatsari_disable;
					break;
				case "9a01cde4-69cd-4d8b-8f70-d1402cde2721":
					RecourceID = enable ? R.drawable.lablogo_samanmashhad_enable
							: R.drawable.lablogo_samanmashhad_disable;
					break;
				case "5e31a3ca-cd86-4c6f-8613-8ae4327a3e7e":
					RecourceID = enable ? R.drawable.lablogo_samenalaemmehfarsan_enable
							: R.drawable.lablogo_samenalaemmehfarsan_disable;
					break;
				case "087f9e60-76a6-4726-a4dc-0992a2ca7791":
					RecourceID = enable ? R.drawable.lablogo_sepehrgorgan_enable
							: R.drawable.lablogo_sepehrgorgan_disable;
					break;
				case "d43e79c6-0836-49c5-8c8b-8a2ca413e105":
					RecourceID = enable ? R.drawable.lablogo_shafanaeen_enable
							: R.drawable.lablogo_shafanaeen_disable;
					break;
				case "ac194d40-c0aa-476c-8d04-a9ab3dc49a90":
					RecourceID = enable ? R.drawable.lablogo_shafazandsirjan_enable
							: R.drawable.lablogo_shafazandsirjan_disable;
					break;
				case "349d33ca-7093-4633-8eb6-927466c50856":
					RecourceID = enable ? R.drawable.lablogo_sinatabriz_enable
							: R.drawable.lablogo_sinatabriz_disable;
					break;
				case "8830467a-39be-4259-b14a-630391eeb79d":
					RecourceID = enable ? R.drawable.lablogo_sorushesfahan_enable
							: R.drawable.lablogo_sorushesfahan_disable;
					break;
				case "e0a180cb-9103-462e-8b30-12331523705a":
					RecourceID = enable ? R.drawable.lablogo_vahidesfahan_enable
							: R.drawable.lablogo_vahidesfahan_disable;
					break;
				case "5d414678-75a8-4ce9-a96d-98e17bac95d9":
					RecourceID = enable ? R.drawable.lablogo_vahidzarinshahr_enable
							: R.drawable.lablogo_vahidzarinshahr_disable;
					break;
				case "1f0222f5-c48a-4460-a329-2643fdc876f2":
					RecourceID = enable ? R.drawable.lablogo_valiasrazarshahr_enable
							: R.drawable.lablogo_valiasrazarshahr_disable;
					break;
				case "8fb6edc3-b2d8-48f2-ba03-b237b0135e93":
					RecourceID = enable ? R.drawable.lablogo_valiasrkhoy_enable
							: R.drawable.lablogo_valiasrkhoy_disable;
					break;
				case "d905c6de-3d22-4b38-b7c1-98c43aedca95":
					RecourceID = enable ? R.drawable.lablogo_varianshahr_enable
							: R.drawable.lablogo_varianshahr_disable;
					break;
				case "89970378-e6af-483b-bbd5-905e4f8a927f":
					RecourceID = enable ? R.drawable.lablogo_yasflowercity_enable
							: R.drawable.lablogo_yasflowercity_disable;
					break;
				// Five consecutive labels with no statements between them. Control falls from each
				// into the shared assignment below, so all five GUIDs give the same
				// naftesfahandarvazehtehran images. Another GUID can join the group by adding a
				// label here. Putting a statement between two labels would split the group.
				case "a33d52e5-fb80-423c-8acc-5781dcf29fb5":
				case "fa380cfc-0514-4902-be27-5883f720fde6":
				case "093c1bd8-967f-4d62-9b17-cc6e14e830b5":
				case "815a5c89-e563-46e4-b907-d37568f7d11b":
				case "dc4c612c-6c2a-48c3-b3f5-a3f629a18b0e":
					// One assignment serves all five labels above. For example,
					// GUIDToImage("815a5c89-e563-46e4-b907-d37568f7d11b", true, false) returns
					// lablogo_naftesfahandarvazehtehran_disable, the same as for a33d52e5-....
					RecourceID = enable ? R.drawable.lablogo_naftesfahandarvazehtehran_enable
							: R.drawable.lablogo_naftesfahandarvazehtehran_disable;
					// Ends the grouped arm. Without this break the five grouped GUIDs would fall
					// on into the albert case and get lablogo_albert_* instead.
					break;
				case "b3d67394-6964-4603-9342-189c90df0b96":
					RecourceID = enable ? R.drawable.lablogo_albert_enable
							: R.drawable.lablogo_albert_disable;
					break;
				case "e3daf3df-7c32-415c-9bc1-a12de7aa6c1b":
					RecourceID = enable ? R.drawable.lablogo_alborzesfahan_enable
							: R.drawable.lablogo_alborzesfahan_disable;
					break;
				case "fe3f9ba8-1f7a-433b-9e23-5e7b22613895":
					RecourceID = enable ? R.drawable.lablogo_armin_enable
							: R.drawable.lablogo_armin_disable;
					break;
				case "1ba7f27d-1156-40d4-b85e-1463d1df6b6f":
					RecourceID = enable ? R.drawable.lablogo_axon_enable
							: R.drawable.lablogo_axon_disable;
					break;
				case "e527d7f6-1df1-43c9-91f4-5448719821be":
					RecourceID = enable ? R.drawable.lablogo_ayandeh_enable
							: R.drawable.lablogo_ayandeh_disable;
					break;
				case "3fd23ba8-5ef4-4b16-948a-067b5711b86d":
					RecourceID = enable ? R.drawable.lablogo_baharnazarabad_enable
							: R.drawable.lablogo_baharnazarabad_disable;
					break;
				case "3053d438-b4d2-4ef7-9217-e817b5c07173":
					RecourceID = enable ? R.drawable.lablogo_clinicmaryam_enable
							: R.drawable.lablogo_clinicmaryam_disable;
					break;
				case "c7fef61f-e7be-4a74-84aa-bb880b888b6e":
					RecourceID = enable ? R.drawable.lablogo_daneshmarivan_enable
							: R.drawable.lablogo_daneshmarivan_disable;
					break;
				case "80ed89e7-5df7-44a9-8088-e954943c21d9":
					RecourceID = enable ? R.drawable.lablogo_diba_enable
							: R.drawable.lablogo_diba_disable;
					break;
				case "3d304aa7-13e4-45e1-bcb4-4d4b8210014f":
					RecourceID = enable ? R.drawable.lablogo_drabrishami_enable
							: R.drawable.lablogo_drabrishami_disable;
					break;
				case "cd68bd80-b5de-41d5-98dd-c627f73fb6a9":
					RecourceID = enable ? R.drawable.lablogo_dresmaeilibushehr_enable
							: R.drawable.lablogo_dresmaeilibushehr_disable;
					break;
				case "22ed9e36-701d-4897-9398-b1c8241d59ef":
					RecourceID = enable ? R.drawable.lablogo_drfarjadnia_enable
							: R.drawable.lablogo_drfarjadnia_disable;
					break;
				case "1832c056-172d-472a-9951-66a3f556b226":
					RecourceID = enable ? R.drawable.lablogo_drghadermarzi_enable
							: R.drawable.lablogo_drghadermarzi_disable;
					break;
				case "19b31c25-6bd9-48b2-9605-a96473557c96":
					RecourceID = enable ? R.drawable.lablogo_drhojjati_enable
							: R.drawable.lablogo_drhojjati_disable;
					break;
				case "fd27adaf-7099-4f90-9918-388bbcdea254":
					RecourceID = enable ? R.drawable.lablogo_drhoseinikuchesfahan_enable
							: R.drawable.lablogo_drhoseinikuchesfahan_disable;
					break;
				case "1d7e8081-43da-4418-aa74-aa9ee0d77d35":
					RecourceID = enable ? R.drawable.lablogo_drjannesar_enable
							: R.drawable.lablogo_drjannesar_disable;
					break;
				case "45c1ec4a-7b13-4c39-a027-6395f627e403":
					RecourceID = enable ? R.drawable.lablogo_drmofid_enable
							: R.drawable.lablogo_drmofid_disable;
					break;
				case "056be871-87bd-47e5-85d1-985a82b5a7eb":
					RecourceID = enable ? R.drawable.lablogo_drmozaffari_enable
							: R.drawable.lablogo_drmozaffari_disable;
					break;
				case "ce6bf65a-7792-4ab2-969a-9705e696dd52":
					RecourceID = enable ? R.drawable.lablogo_drriazi_enable
							: R.drawable.lablogo_drriazi_disable;
					break;
				case "b4690f25-8a33-4736-acc9-65a35a339c8e":
					RecourceID = enable ? R.drawable.lablogo_drsadeghifar_enable
							: R.drawable.lablogo_drsadeghifar_disable;
					break;
				case "9e022220-eb70-4199-8fb1-a7f0f42f88ff":
					RecourceID = enable ? R.drawable.lablogo_drsadeghikhomeinishahr_enable
							: R.drawable.lablogo_drsadeghikhomeinishahr_disable;
					break;
				case "011305c5-0faf-4d48-9e80-33c2e89d05f8":
					RecourceID = enable ? R.drawable.lablogo_drshabanirazan_enable
							: R.drawable.lablogo_drshabanirazan_disable;
					break;
				case "e620de6a-b98c-4233-a1ef-80c97a95cb50":
					RecourceID = enable ? R.drawable.lablogo_drsorkhei_enable
							: R.drawable.lablogo_drsorkhei_disable;
					break;
				case "e02a26eb-31d0-45db-b018-7221535ed39c":
					RecourceID = enable ? R.drawable.lablogo_emamsadegh_enable
							: R.drawable.lablogo_emamsadegh_disable;
					break;
				case "2b1d746e-8e1a-445f-bae5-d32318b8c204":
					RecourceID = enable ? R.drawable.lablogo_faraz_enable
							: R.drawable.lablogo_faraz_disable;
					break;
				case "0c829621-a5dd-4254-9341-937308ff059b":
					RecourceID = enable ? R.drawable.lablogo_fazelesfahan_enable
							: R.drawable.lablogo_fazelesfahan_disable;
					break;
				case "62dddb61-4772-4485-98e1-493b5effe73a":
					RecourceID = enable ? R.drawable.lablogo_jahadesfahan_enable
							: R.drawable.lablogo_jahadesfahan_disable;
					break;
				case "2619c7d1-df6f-4913-af7f-3cc77fcf695a":
					RecourceID = enable ? R.drawable.lablogo_kimiatorbat_enable
							: R.drawable.lablogo_kimiatorbat_disable;
					break;
				case "59e64cda-d51d-42f0-b28b-3e0b6cc28dca":
					RecourceID = enable ? R.drawable.lablogo_mana_enable
							: R.drawable.lablogo_mana_disable;
					break;
				case "c9a0979f-a01b-451f-9ea5-4698825f2860":
					RecourceID = enable ? R.drawable.lablogo_markaziyazd_enable
							: R.drawable.lablogo_markaziyazd_disable;
					break;
				case "7958f9c9-ca1f-4204-bc05-a9b436befda9":
					RecourceID = enable ? R.drawable.lablogo_megalab_enable
							: R.drawable.lablogo_megalab_disable;
					break;
				case "eb2dcdc9-e61c-4300-a4c9-22ce4f668dff":
					RecourceID = enable ? R.drawable.lablogo_minumarlik_enable
							: R.drawable.lablogo_minumarlik_disable;
					break;
				case "608f431c-ecfd-4a98-8099-249981077d01":
					RecourceID = enable ? R.drawable.lablogo_musavinejad_enable
							: R.drawable.lablogo_musavinejad_disable;
					break;
				case "eb4e3afe-edb2-4d34-acff-6b0e8d9be3c0":
					RecourceID = enable ? R.drawable.lablogo_nilutabriz_enable
							: R.drawable.lablogo_nilutabriz_disable;
					break;
				case "eedf86d0-66ab-45f2-ad4c-db5580ab01aa":
					RecourceID = enable ? R.drawable.lablogo_pajuhesh_enable
							: R.drawable.lablogo_pajuhesh_disable;
					break;
				case "5bf5c418-6e4d-4f29-a2d8-a20f2cebea83":
					RecourceID = enable ? R.drawable.lablogo_parskazerun_enable
							: R.drawable.lablogo_parskazerun_disable;
					break;
				case "ed471b4a-5879-4ff6-bc93-97a8a01cdfca":
					RecourceID = enable ? R.drawable.lablogo_parsteb_enable
							: R.drawable.lablogo_parsteb_disable;
					break;
				case "d4d19e5a-a14b-4ccc-8a6c-1e1926cf2994":
					RecourceID = enable ? R.drawable.lablogo_pulstabriz_enable
							: R.drawable.lablogo_pulstabriz_disable;
					break;
				case "cbd7550f-9757-4bab-9c0c-d65ffe3315c9":
					RecourceID = enable ? R.drawable.lablogo_raz_enable
							: R.drawable.lablogo_raz_disable;
					break;
				case "536f3438-cbc4-4964-8192-4fbb022b0f56":
					RecourceID = enable ? R.drawable.lablogo_sabakaraj_enable
							: R.drawable.lablogo_sabakaraj_disable;
					break;
				case "c45b4421-1e3a-46f4-a68a-6b0d5642081c":
					RecourceID = enable ? R.drawable.lablogo_safadasht_enable
							: R.drawable.lablogo_safadasht_disable;
					break;
				case "0e928ac3-b8a2-4be2-848e-ee3562c46ec4":
					RecourceID = enable ? R.drawable.lablogo_samaesfahan_enable
							: R.drawable.lablogo_samaesfahan_disable;
					break;
				case "4db945a5-0f7e-4006-88e8-ee526d8e68be":
					RecourceID = enable ? R.drawable.lablogo_samatehran_enable
							: R.drawable.lablogo_samatehran_disable;
					break;
				case "ea3e7029-6db9-4fd0-b4be-9bc7c5b0619a":
					RecourceID = enable ? R.drawable.lablogo_samenesfahan_enable
							: R.drawable.lablogo_samenesfahan_disable;
					break;
				case "9cf12a62-1d84-4a4e-a0bd-46127679ffe9":
					RecourceID = enable ? R.drawable.lablogo_sepehrmashhad_enable
							: R.drawable.lablogo_sepehrmashhad_disable;
					break;
				case "fe0e6164-d3de-40ed-8fa8-78d68711fca5":
					RecourceID = enable ? R.drawable.lablogo_sepidazadshahr_enable
							: R.drawable.lablogo_sepidazadshahr_disable;
					break;
				case "bd4d5d5e-d482-49db-984e-323ab2b9751c":
					RecourceID = enable ? R.drawable.lablogo_shirvan_enable
							: R.drawable.lablogo_shirvan_disable;
					break;
				case "956d79d6-c155-4cc0-b6fa-d23041599c7a":
					RecourceID = enable ? R.drawable.lablogo_shokuhshahreghods_enable
							: R.drawable.lablogo_shokuhshahreghods_disable;
					break;
				case "a61b7ee7-2718-43b7-be6c-285e4c4fb667":
					RecourceID = enable ? R.drawable.lablogo_shoma_enable
							: R.drawable.lablogo_shoma_disable;
					break;
				case "cc0bab59-2841-4faa-a9f8-f434fc76ef6d":
					RecourceID = enable ? R.drawable.lablogo_simorgh_enable
							: R.drawable.lablogo_simorgh_disable;
					break;
				case "c131b31e-d867-4bd1-8e34-490b21be2fda":
					RecourceID = enable ? R.drawable.lablogo_sinakabutarahang_enable
							: R.drawable.lablogo_sinakabutarahang_disable;
					break;
				case "73937de4-5fc3-4642-8186-00bfc5c18cb5":
					RecourceID = enable ? R.drawable.lablogo_tabantehran_enable
							: R.drawable.lablogo_tabantehran_disable;
					break;
				case "c4222278-3026-4848-809f-7c5271c8d8ec":
					RecourceID = enable ? R.drawable.lablogo_tajrish_enable
							: R.drawable.lablogo_tajrish_disable;
					break;
				case "72b323ad-fc64-4369-b253-7a1f6ba62270":
					RecourceID = enable ? R.drawable.lablogo_taravat_enable
							: R.drawable.lablogo_taravat_disable;
					break;
				case "f3120d94-91de-4d31-bc9f-4dff78c21b49":
					RecourceID = enable ? R.drawable.lablogo_tavana_enable
							: R.drawable.lablogo_tavana_disable;
					break;
				case "cd48ec4d-20cd-40e9-aa37-883d65c44e45":
					RecourceID = enable ? R.drawable.lablogo_valiasryazd_enable
							: R.drawable.lablogo_valiasryazd_disable;
					break;
				case "51924d76-68b2-4e58-ac4e-c1cdf9eaaba7":
					RecourceID = enable ? R.drawable.lablogo_andishehnazarabad_enable
							: R.drawable.lablogo_andishehnazarabad_disable;
					break;
				case "f991e6dd-eac0-45d6-b8e1-65066fa34f34":
					RecourceID = enable ? R.drawable.lablogo_behsotunkaraj_enable
							: R.drawable.lablogo_behsotunkaraj_disable;
					break;
				case "5b64a88f-9ded-4e23-97d8-c6df6f9f0506":
					RecourceID = enable ? R.drawable.lablogo_ghodsshahreghods_enable
							: R.drawable.lablogo_ghodsshahreghods_disable;
					break;
				case "d5e159a2-5391-4af0-b405-a3129ef25f74":
					RecourceID = enable ? R.drawable.lablogo_siavashsabzdasht_enable
							: R.drawable.lablogo_siavashsabzdasht_disable;
					break;
				case "3dbab2de-c58d-46c8-b7e9-852744ebb09e":
					RecourceID = enable ? R.drawable.lablogo_melalesfehan_enable
							: R.drawable.lablogo_melalesfehan_disable;
					break;
				case "a19e56e0-8a1f-49d8-baad-e5aee60516e0":
					RecourceID = enable ? R.drawable.lablogo_exirabhar_enable
							: R.drawable.lablogo_exirabhar_disable;
					break;
				case "f263be3f-a6bd-453c-9368-9c1b54175d40":
					RecourceID = enable ? R.drawable.lablogo_mehrhashgerd_enable
							: R.drawable.lablogo_mehrhashgerd_disable;
					break;
				// Last specific case before default. Because matching does not depend on order, a
				// new lab can be appended here as long as the same GUID is also added to the login
				// switch.
				case "a7d55dc7-cb48-47a1-9353-022c11565347":
					RecourceID = enable ? R.drawable.lablogo_madarkahnoj_enable
							: R.drawable.lablogo_madarkahnoj_disable;
					break;
				// Reached by any non-null GUID not listed above, including the empty string, a
				// lower-case form of the upper-case key, or a GUID with braces or spaces. The
				// caller still gets a drawable and never -1.
				default:
					// The fallback keeps the enable choice, so an unknown lab still shows an
					// enabled-looking or disabled-looking placeholder that matches the caller's
					// state.
					RecourceID = enable ? R.drawable.lablogo_noidentity_enable
							: R.drawable.lablogo_noidentity_disable;
					break;
				}
			} else {
				// Login lookup: each arm assigns one _login drawable and never reads enable.
				// GUIDToImage(g, false, true) and GUIDToImage(g, false, false) therefore always
				// return the same ID. Its keys are unique within this switch, independent of the
				// selector switch, and exempt from the Java duplicate-label check across the two
				// switches. Edits to one table are not reflected in the other.
				switch (GUID) {
				// Same upper-case key as in the selector switch, with the same exact-case rule. A
				// lower-case spelling gets lablogo_noidentity_login.
				case "3A54636D-B994-4228-A61F-82CDEAA9DF31":
					RecourceID = R.drawable.lablogo_atiehmashhad_login;
					break;
				case "5fc9ee54-4f73-44f9-a452-7c6ff02231d1":
					RecourceID = R.drawable.lablogo_bahartehran_login;
					break;
				case "e311c5ed-0c24-43b1-a92f-ad137d816168":
					RecourceID = R.drawable.lablogo_boghrattehran_login;
					break;
				case "bae041bd-802c-4253-8ce2-3a77fd6bdc66":
					RecourceID = R.drawable.lablogo_danesh1tabriz_login;
					break;
				case "2f4d21a0-dc7b-44fa-9d18-8a643f1b18ad":
					RecourceID = R.drawable.lablogo_danesh2tabriz_login;
					break;
				case "be2e147b-da03-41da-9246-b07dcc44d52d":
					RecourceID = R.drawable.lablogo_denayasouj_login;
					break;
				case "083091d5-a7f1-400b-aac7-4e3e3b31c12a":
					RecourceID = R.drawable.lablogo_drdaneshbodshiraz_login;
					break;
				case "e5c75201-ef48-4b53-a3e8-edaee63ef4ca":
					RecourceID = R.drawable.lablogo_drmoaiedmashhad_login;
					break;
				case "4695e472-6390-4b9c-a4e9-1c02e686e7ad":
					RecourceID = R.drawable.lablogo_drmosavibandarabas_login;
					break;
				case "0e7442a7-4e16-464b-be4d-0d4e4772983b":
					RecourceID = R.drawable.lablogo_drshariatijiroft_login;
					break;
				case "46aff0d8-5fb7-499b-a3a0-401ba0dbab2b":
					RecourceID = R.drawable.lablogo_drtorabizadehdarab_login;
					break;
				case "654cbbfe-61db-4fef-bd76-daf0046c9172":
					RecourceID = R.drawable.lablogo_erythronesfehan_login;
					break;
				case "cce1cd5d-6aeb-45be-9d64-492c54b01ddf":
					RecourceID = R.drawable.lablogo_jahadmarkazimashahd_login;
					break;
				case "bfc2e43c-3aa8-4120-bac0-27017b26beee":
					RecourceID = R.drawable.lablogo_medicaltehran_login;
					break;
				case "ae6e4dce-d8e2-4d08-ada5-7bde555d591d":
					RecourceID = R.drawable.lablogo_miladesfehan_login;
					break;
				case "2fdc55b5-24e5-4e0d-83d6-a8312c9b815b":
					RecourceID = R.drawable.lablogo_niloutehran_login;
					break;
				case "85f2b221-4e9a-412c-87dc-4ba62ddc1f63":
					RecourceID = R.drawable.lablogo_oxygenshiraz_login;
					break;
				case "846c6a40-979d-4c47-ac7d-53db28488590":
					RecourceID = R.drawable.lablogo_pardismashhad_login;
					break;
				case "f06268e6-cb74-4a60-8224-5fbffe723fc7":
					RecourceID = R.drawable.lablogo_parsehtehran_login;
					break;
				case "9eab50fd-0b7b-46d4-b5ae-74d234a1e0ac":
					RecourceID = R.drawable.lablogo_pasteurkaraj_login;
					break;
				case "991ba4d0-f5ce-42e1-b0a8-590462a343bb":
					RecourceID = R.drawable.lablogo_pasteuryasoj_login;
					break;
				case "30e46b8d-11ec-4e7f-841e-f46eecf14467":
					RecourceID = R.drawable.lablogo_pathobiologymashhad_login;
					break;
				case "62e45f3d-b3a9-49b4-81db-c7971f8693ff":
					RecourceID = R.drawable.lablogo_peyvandshiraz_login;
					break;
				case "950799de-e703-442e-9e54-dd0fe5a35231":
					RecourceID = R.drawable.lablogo_peyvandtehran_login;
					break;
				case "eb51d9d2-945b-4d19-92ba-83e0cbd54af8":
					RecourceID = R.drawable.lablogo_pishrogazvin_login;
					break;
				case "67eff429-c26f-47d1-8663-a0a94e2e8a86":
					RecourceID = R.drawable.lablogo_sinarasht_login;
					break;
				case "6ee5644c-ef8f-4dcc-a192-5cbdb5f3c99b":
					RecourceID = R.drawable.lablogo_sinatehran_login;
					break;
				case "b596d2ac-0c50-4922-ad4f-3b8848a3b192":
					RecourceID = R.drawable.lablogo_vahdatkaraj_login;
					break;
				// Start of the 2558-4596-83d6-32815253ca23 family in this switch. Each member maps
				// to the _login form of the same name as its selector entry.
				case "69d6c891-2558-4596-83d6-32815253ca23":
					RecourceID = R.drawable.lablogo_abantabriz_login;
					break;
				case "0ecbf298-bc89-4892-b0ad-5042cc3ca29a":
					RecourceID = R.drawable.lablogo_aftabtabriz_login;
					break;
				case "201eda44-a4f5-4a68-869c-d8eca7e25172":
					RecourceID = R.drawable.lablogo_madarkerman_login;
					break;
				case "513854f6-03fd-4cb0-8d5a-edac4fb4258c":
					RecourceID = R.drawable.lablogo_drrahnama_login;
					break;
				case "78eb1291-6150-45c5-8fe7-33a8204e383a":
					RecourceID = R.drawable.lablogo_hasanzadehbehshahr_login;
					break;
				// The 135854f6/513854f6 pair keeps the same pairing as above: 513854f6 is
				// drrahnama and 135854f6 is norozpormashhad.
				case "135854f6-03fd-4cb0-8d5a-edac4fb4258c":
					RecourceID = R.drawable.lablogo_norozpormashhad_login;
					break;
				case "e50d7eb1-ce3a-4b5a-9bf0-61f4330d7676":
					RecourceID = R.drawable.lablogo_hosseininasabsanandaj_login;
					break;
				case "59d6c891-2558-4596-83d6-32815253ca23":
					RecourceID = R.drawable.lablogo_hakimtabriz_login;
					break;
				case "0c32894c-cbdc-41aa-8515-f0845ff98db4":
					RecourceID = R.drawable.lablogo_dryazdanpanah_login;
					break;
				case "90c48c76-b849-41c2-801c-f29ecfd7de17":
					RecourceID = R.drawable.lablogo_markazishahrrey_login;
					break;
				case "2775f6a5-978b-44e3-bc6a-e8b15b3d72db":
					RecourceID = R.drawable.lablogo_mehrdehdasht_login;
					break;
				case "d02cd611-9750-422d-90e0-07b3de908153":
					RecourceID = R.drawable.lablogo_mellatrasht_login;
					break;
				case "a952f5a1-dd1f-4cf5-bc91-4bf498d2a306":
					RecourceID = R.drawable.lablogo_parsianmashhad_login;
					break;
				case "35d3b9f0-5d18-4117-b7b0-a200ac0d52ef":
					RecourceID = R.drawable.lablogo_pasteurkhoy_login;
					break;
				case "6b9f3b45-613b-4ab4-b5c5-96560d23c60a":
					RecourceID = R.drawable.lablogo_pasteourmianeh_login;
					break;
				case "12fe2905-8ed1-4513-8c93-33d4658ad488":
					RecourceID = R.drawable.lablogo_raziqazvin_login;
					break;
				case "40e42ce3-0bd9-4073-a1d5-34dda424f1f5":
					RecourceID = R.drawable.lablogo_razibafgh_login;
					break;
				case "380ff463-dfe6-47ef-acb7-80c7f6128109":
					RecourceID = R.drawable.lablogo_sinamianeh_login;
					break;
				case "1116d5a7-af55-4b79-ae1c-d4d7a1edac33":
					RecourceID = R.drawable.lablogo_resalattehran_login;
					break;
				case "e3995886-eb3e-4c73-b890-d9313db1bd68":
					RecourceID = R.drawable.lablogo_hakimkaraj_login;
					break;
				case "eaffa040-a093-47dc-9efa-03cb8309ab57":
					RecourceID = R.drawable.lablogo_kosarkaraj_login;
					break;
				// Here this key gives lablogo_abrishami_login, a name different from the one its
				// selector arm uses. Both drawables must exist for the two paths to compile.
				case "16a04998-8f16-420b-b6b4-43499871d5a9":
					RecourceID = R.drawable.lablogo_abrishami_login;
					break;
				case "053ce6a3-97e6-4276-b942-c182bdda2dc0":
					RecourceID = R.drawable.lablogo_abvabarghahvaz_login;
					break;
				case "6cc153e0-676e-4653-b856-75c1b9f32062":
					RecourceID = R.drawable.lablogo_afrarasht_login;
					break;
				case "ac199860-62e0-4e3f-99cc-7452c5a00baf":
					RecourceID = R.drawable.lablogo_alzahrakhomeyni_login;
					break;
				case "cbf111bd-1582-4c1b-af7e-3704a11ad444":
					RecourceID = R.drawable.lablogo_analizmaraghe_login;
					break;
				case "90dd656d-c663-450a-9a81-697506b988cc":
					RecourceID = R.drawable.lablogo_armaghantehran_login;
					break;
				case "b9afa8c0-cf0d-4693-baac-b30e553b97e7":
					RecourceID = R.drawable.lablogo_danarasht_login;
					break;
				case "e0eb3f01-d896-4d02-9132-9db76373502e":
					RecourceID = R.drawable.lablogo_daneshardebil_login;
					break;
				case "12ffd7f2-3131-446d-95e8-be85617b841f":
					RecourceID = R.drawable.lablogo_daneshmandarak_login;
					break;
				case "52188451-ed58-4dbc-b17f-37f0facccce6":
					RecourceID = R.drawable.lablogo_daneshneyshaboor_login;
					break;
				case "e4e292cb-c22a-4b0b-a00a-3dc0640d3c2d":
					RecourceID = R.drawable.lablogo_daneshsaghez_login;
					break;
				case "c606e7b9-43c1-4d05-853d-74ad8c79e47a":
					RecourceID = R.drawable.lablogo_deylahijan_login;
					break;
				case "bfa15abc-c2d7-497f-8347-007e9ecf17bf":
					RecourceID = R.drawable.lablogo_emamiemashhad_login;
					break;
				case "2125d5a7-af55-4b79-ae1c-d4d7a1edac33":
					RecourceID = R.drawable.lablogo_emamrezakashmar_login;
					break;
				case "6b79a472-40de-4e4a-b4eb-02472a87c842":
					RecourceID = R.drawable.lablogo_farhangianhashtgerd_login;
					break;
				case "295baeee-e776-4cda-ba90-3bcba861e5bf":
					RecourceID = R.drawable.lablogo_ghahremanzade_login;
					break;
				case "33cb8802-3296-42d7-8cbd-433e16ad048e":
					RecourceID = R.drawable.lablogo_ghavamoromie_login;
					break;
				case "a21295bc-4061-4f25-a1d3-c04d228e0ce9":
					RecourceID = R.drawable.lablogo_golshahrbandarabbas_login;
					break;
				case "0e0e2eb1-4c3a-462f-aee4-36434c7b677d":
					RecourceID = R.drawable.lablogo_hakimzarandie_login;
					break;
				case "9691db6f-b65a-4719-be0e-d55e3276caac":
					RecourceID = R.drawable.lablogo_hazratigorgan_login;
					break;
				case "c17753f1-c4fe-4ad7-a962-ee9cfe4b20b9":
					RecourceID = R.drawable.lablogo_hesarakkaraj_login;
					break;
				case "f2582fea-f50e-4260-b894-32df8089b0dd":
					RecourceID = R.drawable.lablogo_iranarak_login;
					break;
				case "6e40ab7d-f2f0-473b-b190-85d6a6ed7f7a":
					RecourceID = R.drawable.lablogo_jahaddaneshgahigonabad_login;
					break;
				case "19b30b42-8697-4b37-bcf2-4f3e191bff97":
					RecourceID = R.drawable.lablogo_jahaddaneshgahineyshaboor_login;
					break;
				case "17597c8f-d95d-4013-8cf2-b5f8237b5456":
					RecourceID = R.drawable.lablogo_jahan_login;
					break;
				case "85d40ec9-0e42-4067-b46c-adf0522283ce":
					RecourceID = R.drawable.lablogo_jarahbashi_login;
					break;
				case "6226c891-2558-4596-83d6-32815253ca23":
					RecourceID = R.drawable.lablogo_javanetehran_login;
					break;
				case "43963784-8214-48ef-a566-4136dabf816e":
					RecourceID = R.drawable.lablogo_jeyesfehan_login;
					break;
				case "c5c0eec4-bd47-498d-aed8-3eed48a8af1d":
					RecourceID = R.drawable.lablogo_kabirhamedan_login;
					break;
				case "94330c74-8436-416c-9b0b-57896cfc1760":
					RecourceID = R.drawable.lablogo_karbasi_login;
					break;
				case "5d704148-6600-42cf-9d92-07af9c79e52a":
					RecourceID = R.drawable.lablogo_kasrayazd_login;
					break;
				case "61d6c891-2558-4596-83d6-32815253ca23":
					RecourceID = R.drawable.lablogo_kavoushgorgan_login;
					break;
				case "40bcb168-17b4-49b6-aa5e-71e2d88e99a8":
					RecourceID = R.drawable.lablogo_kiacharpare_login;
					break;
				case "3494f176-f198-4810-931f-950d3bbf99a4":
					RecourceID = R.drawable.lablogo_kimiamashhad_login;
					break;
				case "45525b9b-2e14-42db-b394-46bcb4d1362f":
					RecourceID = R.drawable.lablogo_mad_login;
					break;
				case "1bcdcafe-33f3-41a2-9c42-af5e4a5d67de":
					RecourceID = R.drawable.lablogo_medikatabriz_login;
					break;
				case "7f72b7b1-55a7-4910-a5d7-d955b667ff9f":
					RecourceID = R.drawable.lablogo_mehranazimie_login;
					break;
				case "a7830334-985e-41bd-be40-2177684c3e25":
					RecourceID = R.drawable.lablogo_mehrastane_login;
					break;
				case "be6d83bb-263e-45fc-8905-75e0e1f4c872":
					RecourceID = R.drawable.lablogo_mehrkhoy_login;
					break;
				case "37c53dd0-fb84-4832-b118-aeae5a5538a6":
					RecourceID = R.drawable.lablogo_mehrnaghade_login;
					break;
				case "8ca8f99d-8a21-4a43-884e-a2022559d6d0":
					RecourceID = R.drawable.lablogo_mehrrasht_login;
					break;
				case "e837c10c-f9c6-462e-9dc1-4cb5318241a9":
					RecourceID = R.drawable.lablogo_miladsanandaj_login;
					break;
				case "d7bc8675-9029-40a3-9193-717c53c6c9a8":
					RecourceID = R.drawable.lablogo_miladzanjan_login;
					break;
				case "7cf65dc9-70bd-470b-a470-f8abb35b912b":
					RecourceID = R.drawable.lablogo_milladtehran_login;
					break;
				case "c86b60af-15b2-43c3-a05f-0744fd29915d":
					RecourceID = R.drawable.lablogo_modern_login;
					break;
				case "ba5e4282-53b6-4c05-a698-80bf6e79c98f":
					RecourceID = R.drawable.lablogo_moghimi_login;
					break;
				case "35e9c7fc-13b3-496f-b2e8-aa2e1cb55c77":
					RecourceID = R.drawable.lablogo_mohsen_login;
					break;
				case "ff1cd3ab-68fc-429d-a05a-67d846d85a9b":
					RecourceID = R.drawable.lablogo_monsefmashhad_login;
					break;
				case "5ca4f878-722e-407f-bd48-3f5ec7385be5":
					RecourceID = R.drawable.lablogo_nemoonetabriz_login;
					break;
				case "6d40ab7d-f2f0-473b-b190-85d6a6ed7f7a":
					RecourceID = R.drawable.lablogo_nikfarjam_login;
					break;
				case "f1c62ba2-f7d1-496d-8d74-94c934bab5d2":
					RecourceID = R.drawable.lablogo_nooredaneshyasooj_login;
					break;
				case "9587250a-0a91-4aca-96a2-aad114524d03":
					RecourceID = R.drawable.lablogo_noorsanandaj_login;
					break;
				case "38c7e0e3-d0ca-4359-8168-6469d38cd9c6":
					RecourceID = R.drawable.lablogo_noortabriz_login;
					break;
				case "70bce572-c759-4a66-8bde-a77c4c6e80ed":
					RecourceID = R.drawable.lablogo_nooryazd_login;
					break;
				case "c4cfb6bf-7229-4625-bc23-b6fa5673e21d":
					RecourceID = R.drawable.lablogo_omidvari_login;
					break;
				case "0b47d72d-b442-476f-a4de-43a660cc0b83":
					RecourceID = R.drawable.lablogo_ordibeheshttehran_login;
					break;
				case "5dd593e6-2fcb-49ba-b466-a0bd080524f5":
					RecourceID = R.drawable.lablogo_parschaloos_login;
					break;
				case "e6e98bff-5c48-41ff-9051-3ee68e2b8280":
					RecourceID = R.drawable.lablogo_parssave_login;
					break;
				case "a9c1d4b4-38d8-4973-9ab1-214510251153":
					RecourceID = R.drawable.lablogo_part_login;
					break;
				case "32f90e3f-8dde-4750-8450-c68c60a81d53":
					RecourceID = R.drawable.lablogo_pasargadahvaz_login;
					break;
				case "195beaaa-e776-4cda-ba90-3bcba861e5bf":
					RecourceID = R.drawable.lablogo_pasargadkaraj_login;
					break;
				case "c4584bb5-6d9a-405c-995b-dac5550d217f":
					RecourceID = R.drawable.lablogo_pastorsanandaj_login;
					break;
				// Agrees with the selector switch: both switches send 52bb130e-... to
				// pastorshazand images.
				case "52bb130e-a25b-4808-a1df-fceccc29ce1a":
					RecourceID = R.drawable.lablogo_pastorshazand_login;
					break;
				case "af481f5a-1e75-4686-b179-f2753ef6b100":
					RecourceID = R.drawable.lablogo_payamtandorosti_login;
					break;
				case "332435ac-85d6-4c06-81d1-bd7541b04818":
					RecourceID = R.drawable.lablogo_pishgaman_login;
					break;
				case "dc091ce1-518b-4b04-a1d8-1a9f39563d00":
					RecourceID = R.drawable.lablogo_pishgambirjand_login;
					break;
				case "8be5175e-fa78-452f-849a-509a54c1b978":
					RecourceID = R.drawable.lablogo_plasma_login;
					break;
				case "3236d5a7-af55-4b79-ae1c-d4d7a1edac33":
					RecourceID = R.drawable.lablogo_rasa_login;
					break;
				case "c5b1d9fa-1f8b-4f2e-98a1-ab735664f06d":
					RecourceID = R.drawable.lablogo_razashahrood_login;
					break;
				case "72d112a4-536b-409a-9057-2fef88f7ebe5":
					RecourceID = R.drawable.lablogo_razavilamerd_login;
					break;
				case "7818230f-631f-43b8-bbba-c19e808b1be1":
					RecourceID = R.drawable.lablogo_rosha_login;
					break;
				case "e77187e4-1913-4e61-8b1a-ec8a63b5f817":
					RecourceID = R.drawable.lablogo_saboorelam_login;
					break;
				case "16dc6e27-ffca-493a-a978-7167836737f2":
					RecourceID = R.drawable.lablogo_sadrachaypare_login;
					break;
				case "111cbaaa-e776-4cda-ba90-3bcba861e5bf":
					RecourceID = R.drawable.lablogo_sadramashhad_login;
					break;
				case "b43dc3e4-d5e0-4e13-b779-d287adeadb44":
					RecourceID = R.drawable.lablogo_sadrtabriz_login;
					break;
				case "743607f9-2c90-47be-bef9-78a08164ee83":
					RecourceID = R.drawable.lablogo_sajadshahrood_login;
					break;
				case "8f10fbcb-b4dc-4235-a9fc-98b1c2cfa862":
					RecourceID = R.drawable.lablogo_salamatshahrghods_login;
					break;
				case "23e7a4e4-23a6-47df-a4fb-8b9fad2b9ff5":
					RecourceID = R.drawable.lablogo_salamtabriz_login;
					break;
				case "635c891-2558-4596-83d6-32815253ca23":
					RecourceID = R.drawable.lablogo_saminbonab_login;
					break;
				case "aa640957-1e2a-4b07-ae27-b8b46111c81b":
					RecourceID = R.drawable.lablogo_sepidaliadad_login;
					break;
				case "b062a137-1ed9-43c3-8ac6-061ff5c78bdf":
					RecourceID = R.drawable.lablogo_sepidartehran_login;
					break;
				case "990ba19e-a51e-40f9-9476-e0410ee82942":
					RecourceID = R.drawable.lablogo_sepidsari_login;
					break;
				case "53a9fa20-0518-44ed-b4f5-f9041c56a7fe":
					RecourceID = R.drawable.lablogo_shafaneyshapour_login;
					break;
				case "824243c0-bac8-4a44-b764-7634a9cf557f":
					RecourceID = R.drawable.lablogo_shahrara_login;
					break;
				case "c2bbc8d4-1ab7-4cc4-8be5-255627fbe800":
					RecourceID = R.drawable.lablogo_shayegan_login;
					break;
				case "ecc1b348-30bd-442e-9a6a-1a6fe4b0eabe":
					RecourceID = R.drawable.lablogo_sinaarak_login;
					break;
				case "90acd8db-f2ed-43da-aaad-cac7e19e3421":
					RecourceID = R.drawable.lablogo_sinabehshahr_login;
					break;
				case "11ff3acb-4338-4586-acff-7b013264ec41":
					RecourceID = R.drawable.lablogo_tabanmashhad_login;
					break;
				case "f05a7a50-6b63-405f-a291-934f998abee5":
					RecourceID = R.drawable.lablogo_tollabmashhad_login;
					break;
				case "4689a470-700f-4945-9a9e-61ad25d64b51":
					RecourceID = R.drawable.lablogo_vatankhah_login;
					break;
				case "1fed9f7e-a432-4301-9777-3bec5bdf7d1c":
					RecourceID = R.drawable.lablogo_zafar_login;
					break;
				case "1cc58f7e-ba5f-4d16-9df0-ce0902f6446e":
					RecourceID = R.drawable.lablogo_zohrabi_login;
					break;
				case "ed595fab-54c8-4eff-a504-d5bedafe8d91":
					RecourceID = R.drawable.lablogo_adelzadeh_login;
					break;
				case "275778ac-f0fb-49e7-aab1-183987abf4f0":
					RecourceID = R.drawable.lablogo_aminkaraj_login;
					break;
				case "338dec9e-637c-47f2-a1a7-9a78ba7cfa9c":
					RecourceID = R.drawable.lablogo_analizeardebil_login;
					break;
				case "659c1ab7-b603-4464-8f87-a1252fe0a033":
					RecourceID = R.drawable.lablogo_analyzajabshir_login;
					break;
				// The dash-only label again, giving lablogo_arg_login. It is one of two keys that
				// reach that drawable in this switch.
				case "----------------------":
					RecourceID = R.drawable.lablogo_arg_login;
					break;
				case "1adf0e42-9998-4160-a58f-e587a9a12710":
					RecourceID = R.drawable.lablogo_atiyehrasht_login;
					break;
				case "391f4535-381e-40f0-ae8e-fc0772f17ab0":
					RecourceID = R.drawable.lablogo_baharestan_login;
					break;
				case "15d9fb21-45ca-4393-8613-3b1fffec05ff":
					RecourceID = R.drawable.lablogo_baharzanjan_login;
					break;
				case "917ac5cf-560f-4dc4-aa94-3001aed8e9cb":
					RecourceID = R.drawable.lablogo_bazrafshan_login;
					break;
				case "63dbed87-dd50-425d-a775-178169ce9ceb":
					RecourceID = R.drawable.lablogo_behnood_login;
					break;
				case "ad501d16-135d-4aa6-a495-bef9ff2b9b1e":
					RecourceID = R.drawable.lablogo_daneshkhoy_login;
					break;
				case "8663df77-ce64-48a4-830c-4a608bdf19ef":
					RecourceID = R.drawable.lablogo_daneshqom_login;
					break;
				case "f98d5e4e-9990-4b53-b3f6-faf1561bc7aa":
					RecourceID = R.drawable.lablogo_dehbozorgian_login;
					break;
				case "9965e0ff-cca8-431e-9fee-620b75be29da":
					RecourceID = R.drawable.lablogo_dralijani_login;
					break;
				case "dcc5cca0-0138-4b2e-a561-0173749ce96f":
					RecourceID = R.drawable.lablogo_dresmaeli_login;
					break;
				case "634c891-2558-4596-83d6-32815253ca23":
					RecourceID = R.drawable.lablogo_hakimibaneh_login;
					break;
				case "bd6c605e-ef15-431a-b86c-4984402f1e8e":
					RecourceID = R.drawable.lablogo_iranian_login;
					break;
				case "17935c47-e107-4591-b5d7-cbba2127437d":
					RecourceID = R.drawable.lablogo_jalali_login;
					break;
				case "43c640f6-5eff-4983-acc2-06c4ee10a790":
					RecourceID = R.drawable.lablogo_kaheh_login;
					break;
				case "29491da0-af8c-4466-ac19-39dad54e62e3":
					RecourceID = R.drawable.lablogo_khakpour_login;
					break;
				case "0a35db12-f099-4aa6-922c-5d3b0bc8a88e":
					RecourceID = R.drawable.lablogo_khorshidesfahan_login;
					break;
				case "2a863dde-91eb-44b0-a0b5-5d3ff310aa4d":
					RecourceID = R.drawable.lablogo_kianersi_login;
					break;
				case "147bb0f6-ba6b-4465-b6c2-804661b20f21":
					RecourceID = R.drawable.lablogo_kowsarkhomainyshahr_login;
					break;
				case "ca192716-6aa5-4926-90fe-93c54e989b7c":
					RecourceID = R.drawable.lablogo_lashkari_login;
					break;
				case "754434f5-6c78-4f3e-a199-370b873f0160":
					RecourceID = R.drawable.lablogo_markazjoghatay_login;
					break;
				case "05c47038-e198-4cff-a2fb-97d9c83ed744":
					RecourceID = R.drawable.lablogo_mehrkaraj_login;
					break;
				case "11bfed64-93aa-46bf-bf64-ca23ac2d0f6b":
					RecourceID = R.drawable.lablogo_miladtabriz_login;
					break;
				case "d57c17a4-88e0-4e75-a207-b653430edf47":
					RecourceID = R.drawable.lablogo_navid_login;
					break;
				case "a0f41206-1e4f-4f69-8a1b-5aeb9b057fd3":
					RecourceID = R.drawable.lablogo_neginvanak1_login;
					break;
				case "21ccad64-93aa-46bf-bf64-ca23ac2d0f6b":
					RecourceID = R.drawable.lablogo_nezhadeh_login;
					break;
				case "2df9f92c-41c7-491a-8576-307ecbf03cff":
					RecourceID = R.drawable.lablogo_nikoo_login;
					break;
				case "ce83e853-79e4-4ff9-8170-46940ef3776d":
					RecourceID = R.drawable.lablogo_noavaran_login;
					break;
				case "4a3b5505-760c-4959-ae9f-9b6b5bac76b7":
					RecourceID = R.drawable.lablogo_novinarak_login;
					break;
				case "ff841999-afc6-4351-b0f8-f2661bc4c5ab":
					RecourceID = R.drawable.lablogo_parsianesfahan_login;
					break;
				case "d946ebb3-baeb-4919-8288-330ed53a6e7e":
					RecourceID = R.drawable.lablogo_parsqom_login;
					break;
				case "9496ea3c-6165-4f68-89d4-cfc3eaf7fb5f":
					RecourceID = R.drawable.lablogo_parstabriz_login;
					break;
				case "0d835149-cc3f-4c34-b35c-1f1a6a0f8e29":
					RecourceID = R.drawable.lablogo_parszhenom_login;
					break;
				case "3cbbf766-0198-40c3-aa22-26d7608631b7":
					RecourceID = R.drawable.lablogo_pasargadahar_login;
					break;
				case "2468c9e1-c878-4c15-a01e-24e3ee80cf5a":
					RecourceID = R.drawable.lablogo_razimianeh_login;
					break;
				case "643a22ad-aa2c-45e8-9070-8de62418f836":
					RecourceID = R.drawable.lablogo_saee_login;
					break;
				case "6f99e248-fd14-4d91-8072-87abb7fa8037":
					RecourceID = R.drawable.lablogo_sajjadghazvin_login;
					break;
				case "92d7211b-a776-4cb5-b5bc-3a3aafc33744":
					RecourceID = R.drawable.lablogo_sinazarinshahr_login;
					break;
				case "47309901-468c-4814-91ee-286e37c004a7":
					RecourceID = R.drawable.lablogo_tahghigh_login;
					break;
				case "f82efc1e-c465-4100-9c21-91146c7ff6e8":
					RecourceID = R.drawable.lablogo_virchow_login;
					break;
				case "60300911-087f-4b04-9bb4-2f83de8f941a":
					RecourceID = R.drawable.lablogo_yasuj_login;
					break;
				case "4ae449a2-a8d9-431e-867b-9eba248fd165":
					RecourceID = R.drawable.lablogo_aminghom_login;
					break;
				case "454b6eae-d197-4008-90f0-8ecb5934a79e":
					RecourceID = R.drawable.lablogo_ariakaraj_login;
					break;
				case "1de7c36e-6749-4869-aaee-2f79cee04717":
					RecourceID = R.drawable.lablogo_farhangiankaraj_login;
					break;
				case "7043a8f4-ea40-45c5-a820-8a17dba1970b":
					RecourceID = R.drawable.lablogo_kashefkaraj_login;
					break;
				case "7e40ab7d-f2f0-473b-b190-85d6a6ed7f7a":
					RecourceID = R.drawable.lablogo_markazifardis_login;
					break;
				case "c44b678e-8ac1-4691-80ed-23b7e993e024":
					RecourceID = R.drawable.lablogo_parsdarman_login;
					break;
				case "6f914d7a-ae9c-430d-b825-1d29d0060d42":
					RecourceID = R.drawable.lablogo_absharmashhad_login;
					break;
				// Second key for lablogo_arg_login, so both arg GUIDs show the same login logo.
				case "fbbe767f-3d68-425f-9314-8c8e74877360":
					RecourceID = R.drawable.lablogo_arg_login;
					break;
				case "dc6a2adb-649a-43fe-bc56-29fe0f7e3eca":
					RecourceID = R.drawable.lablogo_arsalanmashhad_login;
					break;
				case "4fbccbda-f610-414c-942b-026e0daa4062":
					RecourceID = R.drawable.lablogo_ashabalhosein_login;
					break;
				case "76ba84c8-a0a9-4ac8-bbf2-889944cd9bfd":
					RecourceID = R.drawable.lablogo_attarneishabur_login;
					break;
				case "54a86485-3855-4ff2-ac18-d71b6c950a6a":
					RecourceID = R.drawable.lablogo_azadimeimeh_login;
					break;
				case "e2cf360b-b3e1-4754-a1df-8a357cee82f6":
					RecourceID = R.drawable.lablogo_basir_login;
					break;
				case "946cf497-95e9-4448-a083-e461fcf45ef7":
					RecourceID = R.drawable.lablogo_bonyanorumieh_login;
					break;
				case "07637f56-7e0f-4e73-8be4-5e5fabb524d1":
					RecourceID = R.drawable.lablogo_bualikhomeinishahr_login;
					break;
				case "3cbfa16d-66f3-4841-b1ae-8e9aeea8ee4b":
					RecourceID = R.drawable.lablogo_daneshfasa_login;
					break;
				case "1338044f-257f-4da5-a222-3c7c8ff06e12":
					RecourceID = R.drawable.lablogo_daneshmianeh_login;
					break;
				case "2d392c60-8675-4469-99e4-eb387e752392":
					RecourceID = R.drawable.lablogo_deyesfahan_login;
					break;
				case "1418d107-5b93-4082-b1b0-4333c6914e79":
					RecourceID = R.drawable.lablogo_dralizadehshahriar_login;
					break;
				case "a93b9b2e-d350-4fbb-ab52-ee0509f6bf2e":
					RecourceID = R.drawable.lablogo_dramirabi_login;
					break;
				case "ad9fb477-216f-4ec2-ab19-0891bea3a520":
					RecourceID = R.drawable.lablogo_drarami_login;
					break;
				case "7305e6c6-466c-4b65-a4a6-211d5b9947f6":
					RecourceID = R.drawable.lablogo_drdabiri_login;
					break;
				case "588ad396-3ffc-4bb9-a7eb-1064274ad19c":
					RecourceID = R.drawable.lablogo_drejtehadi_login;
					break;
				case "4c7b2004-8984-4168-aaab-293d33eeb260":
					RecourceID = R.drawable.lablogo_drfuladi_login;
					break;
				case "e97b3b61-c509-41ef-bcee-a0a1b00900a9":
					RecourceID = R.drawable.lablogo_drhasaniborujerd_login;
					break;
				case "00218d49-3d39-4114-891e-2133a2154edd":
					RecourceID = R.drawable.lablogo_drhedayatniamashhad_login;
					break;
				case "3690e1dd-b1fe-4c15-8435-5c81762dd952":
					RecourceID = R.drawable.lablogo_drkhorshid_login;
					break;
				case "3e2243a2-9aa4-4251-a5e2-14f0deb47fab":
					RecourceID = R.drawable.lablogo_drradmanesh_login;
					break;
				case "bc5f803c-cb68-4a4f-9a12-8aa9701683a7":
					RecourceID = R.drawable.lablogo_drsalimi_login;
					break;
				case "63b4425c-3b66-48ee-a9c4-3df9f9dde61f":
					RecourceID = R.drawable.lablogo_drshafazandkerman_login;
					break;
				case "e2e8babc-1c6a-4e88-8e04-b667ae625814":
					RecourceID = R.drawable.lablogo_emamkhomeinidezful_login;
					break;
				case "bc962441-ec7a-48d4-922c-fea79ba02b63":
					RecourceID = R.drawable.lablogo_eritron_login;
					break;
				case "62f68fe6-0754-4c06-a5c0-f47c86e44128":
					RecourceID = R.drawable.lablogo_farhangiantehran_login;
					break;
				case "e636b9be-f3c8-4815-ae6c-5cebb90f67be":
					RecourceID = R.drawable.lablogo_faz1marlik_login;
					break;
				case "940c3abc-ce9f-445a-a884-3bcecd481ff9":
					RecourceID = R.drawable.lablogo_ferdosmashhad_login;
					break;
				case "5013280e-27f2-4665-8cc6-d2ceac0f7b66":
					RecourceID = R.drawable.lablogo_hakimaligudarz_login;
					break;
				case "3e443219-9cfb-4d47-9842-5484481b833b":
					RecourceID = R.drawable.lablogo_hormon_login;
					break;
				// jam's GUID, as in the selector branch. 5ac67e83-... (iranbandartorkaman there)
				// has no login logo and falls to the default.
				case "1522b1e6-f3e4-4793-bb29-baaf2d9db769":
					RecourceID = R.drawable.lablogo_jam_login;
					break;
				case "04f5ac34-5224-49fb-b210-18ab6fdc250d":
					RecourceID = R.drawable.lablogo_jamejamesfahan_login;
					break;
				case "4da7a742-4a10-4ca2-b626-e06314fd9206":
					RecourceID = R.drawable.lablogo_kasheffalavarjan_login;
					break;
				case "441e8c7d-ada8-4f74-a1df-c968bce3a913":
					RecourceID = R.drawable.lablogo_kasraesfahan_login;
					break;
				case "dcd0f604-eec7-415e-a742-635fc6ddffa2":
					RecourceID = R.drawable.lablogo_kurosh_login;
					break;
				case "038504cc-26c4-4320-9724-7c411422cbad":
					RecourceID = R.drawable.lablogo_mahan_login;
					break;
				case "178c5b48-50f8-4eb0-b1f1-755032cffc4c":
					RecourceID = R.drawable.lablogo_mahtab_login;
					break;
				case "ce667391-4213-4479-965e-21a863f42752":
					RecourceID = R.drawable.lablogo_maisa_login;
					break;
				case "90d038c4-b61e-4ffc-9962-931e23350592":
					RecourceID = R.drawable.lablogo_mazda_login;
					break;
				case "f58c7b94-84f1-4f77-badb-1e3dea43014b":
					RecourceID = R.drawable.lablogo_mehrborujerd_login;
					break;
				case "ec9130c9-4315-4d41-a8ab-ff0a176f87dc":
					RecourceID = R.drawable.lablogo_mehrpiranshahr_login;
					break;
				case "75dd26d1-e2fb-4a0a-8a4d-41166aa9e05b":
					RecourceID = R.drawable.lablogo_ahmadibehshahr_login;
					break;
				case "d4aeb483-3ea5-4877-9876-2124dfddb6b5":
					RecourceID = R.drawable.lablogo_almahdishahrekord_login;
					break;
				case "24d6f5fa-7918-4857-9b65-2f29923f7805":
					RecourceID = R.drawable.lablogo_azarabadegan_login;
					break;
				case "eb0c51be-70d2-4e9c-8879-72a5f542eea2":
					RecourceID = R.drawable.lablogo_bualiasadabad_login;
					break;
				case "ce7bd1a3-0d0b-4b35-91a3-ee721449588a":
					RecourceID = R.drawable.lablogo_drgharib_login;
					break;
				case "a5733358-6a6f-4e20-9855-4e1f18677778":
					RecourceID = R.drawable.lablogo_farabiarak_login;
					break;
				case "84e17db8-5e5c-4822-b9cb-54a429439323":
					RecourceID = R.drawable.lablogo_farzanegan_login;
					break;
				case "b28aa49c-2dc0-4cff-a3d8-bca1a07aaf91":
					RecourceID = R.drawable.lablogo_genazma_login;
					break;
				case "c5cc3a84-238a-4eac-9c31-8cfc7fcde7da":
					RecourceID = R.drawable.lablogo_genum_login;
					break;
				case "09a0b289-b4ae-4704-b8b6-aa06a9892e5b":
					RecourceID = R.drawable.lablogo_genumorumieh_login;
					break;
				case "2c9a68f6-702d-4fa7-8bba-2a75144d25e6":
					RecourceID = R.drawable.lablogo_kosarmashhad_login;
					break;
				case "d25e9f08-14fe-4930-8aa5-ec88d3b48e89":
					RecourceID = R.drawable.lablogo_landagorgan_login;
					break;
				case "7a512207-b6bc-4b60-9a57-2d49ae819371":
					RecourceID = R.drawable.lablogo_landatabriz_login;
					break;
				case "56af5d93-08f3-4765-82fe-3cb569c6eba3":
					RecourceID = R.drawable.lablogo_mehrvaramin_login;
					break;
				case "1f786095-f94b-4ae2-a111-1b7369e39739":
					RecourceID = R.drawable.lablogo_mendel_login;
					break;
				case "04a5a305-ac9a-47fe-9b71-960bc1fbb564":
					RecourceID = R.drawable.lablogo_nik_login;
					break;
				case "7dedfb36-0f68-48d3-8a73-a2912e8468d3":
					RecourceID = R.drawable.lablogo_nikan_login;
					break;
				case "879cfdfb-231f-472f-ac42-2c80df526f5e":
					RecourceID = R.drawable.lablogo_nilourasht_login;
					break;
				case "48f285fc-3c3f-4c16-af0c-a72c7b43c27e":
					RecourceID = R.drawable.lablogo_noorjiroft_login;
					break;
				case "28ad7502-63b5-4bf0-94ef-1f98e621b7a0":
					RecourceID = R.drawable.lablogo_norogen_login;
					break;
				case "67718298-9fef-4e58-97cd-21338a0a3e0a":
					RecourceID = R.drawable.lablogo_novinghom_login;
					break;
				case "8bf106c4-78a4-436b-96fe-0727d2f8570a":
					RecourceID = R.drawable.lablogo_novinpakdasht_login;
					break;
				case "8bc88bc4-deef-4988-9b7e-970ae605c441":
					RecourceID = R.drawable.lablogo_pardisdorud_login;
					break;
				case "74bafcbd-8f3d-40f6-b52a-838974542850":
					RecourceID = R.drawable.lablogo_pargen_login;
					break;
				case "c807b073-2587-4cb0-9d9f-a9ca06a4208c":
					RecourceID = R.drawable.lablogo_parsianmahshahr_login;
					break;
				case "737526b0-f193-4bc8-b75c-aa8b450f0be6":
					RecourceID = R.drawable.lablogo_pasteurtonekabon_login;
					break;
				case "a141275c-07d8-4ae6-bd0f-d4f6170f5de7":
					RecourceID = R.drawable.lablogo_pastorbabool_login;
					break;
				case "37ef2c9e-6617-4aad-9437-fab527bac28d":
					RecourceID = R.drawable.lablogo_pastorzarinshahr_login;
					break;
				case "2a5a81a7-102c-4cd5-a177-32f22dd5a03b":
					RecourceID = R.drawable.lablogo_payammashhad_login;
					break;
				case "5546410e-3339-4aa0-b53d-e30c23a6df2c":
					RecourceID = R.drawable.lablogo_plasmatabriz_login;
					break;
				case "f77bb50c-77cd-4944-922c-71650bfc71d6":
					RecourceID = R.drawable.lablogo_pursinaabhar_login;
					break;
				case "6ba4f878-722e-407f-bd48-3f5ec7385be5":
					RecourceID = R.drawable.lablogo_raziabadan_login;
					break;
				case "27c2fa63-7991-4624-83cc-1a8a945a2358":
					RecourceID = R.drawable.lablogo_razikerman_login;
					break;
				case "f830427c-6921-4288-8fa5-9d95210e4129":
					RecourceID = R.drawable.lablogo_razirafsanjan_login;
					break;
				case "cee2e27e-1f38-4fe7-8bd6-b6d9048e68d7":
					RecourceID = R.drawable.lablogo_sabzshahr_login;
					break;
				case "eeb26a70-31e7-4b60-9ac3-83e290bd07fb":
					RecourceID = R.drawable.lablogo_sadraghom_login;
					break;
				case "455f6e44-22ce-4741-a078-3b8f6b453dcf":
					RecourceID = R.drawable.lablogo_salamatsari_login;
					break;
				case "9a01cde4-69cd-4d8b-8f70-d1402cde2721":
					RecourceID = R.drawable.lablogo_samanmashhad_login;
					break;
				case "5e31a3ca-cd86-4c6f-8613-8ae4327a3e7e":
					RecourceID = R.drawable.lablogo_samenalaemmehfarsan_login;
					break;
				case "087f9e60-76a6-4726-a4dc-0992a2ca7791":
					RecourceID = R.drawable.lablogo_sepehrgorgan_login;
					break;
				case "d43e79c6-0836-49c5-8c8b-8a2ca413e105":
					RecourceID = R.drawable.lablogo_shafanaeen_login;
					break;
				case "ac194d40-c0aa-476c-8d04-a9ab3dc49a90":
					RecourceID = R.drawable.lablogo_shafazandsirjan_login;
					break;
				case "349d33ca-7093-4633-8eb6-927466c50856":
					RecourceID = R.drawable.lablogo_sinatabriz_login;
					break;
				case "8830467a-39be-4259-b14a-630391eeb79d":
					RecourceID = R.drawable.lablogo_sorushesfahan_login;
					break;
				case "e0a180cb-9103-462e-8b30-12331523705a":
					RecourceID = R.drawable.lablogo_vahidesfahan_login;
					break;
				case "5d414678-75a8-4ce9-a96d-98e17bac95d9":
					RecourceID = R.drawable.lablogo_vahidzarinshahr_login;
					break;
				case "1f0222f5-c48a-4460-a329-2643fdc876f2":
					RecourceID = R.drawable.lablogo_valiasrazarshahr_login;
					break;
				case "8fb6edc3-b2d8-48f2-ba03-b237b0135e93":
					RecourceID = R.drawable.lablogo_valiasrkhoy_login;
					break;
				case "d905c6de-3d22-4b38-b7c1-98c43aedca95":
					RecourceID = R.drawable.lablogo_varianshahr_login;
					break;
				case "89970378-e6af-483b-bbd5-905e4f8a927f":
					RecourceID = R.drawable.lablogo_yasflowercity_login;
					break;
				// The same five fall-through labels as in the selector switch. All of them yield
				// lablogo_naftesfahandarvazehtehran_login.
				case "a33d52e5-fb80-423c-8acc-5781dcf29fb5":
				case "fa380cfc-0514-4902-be27-5883f720fde6":
				case "093c1bd8-967f-4d62-9b17-cc6e14e830b5":
				case "815a5c89-e563-46e4-b907-d37568f7d11b":
				case "dc4c612c-6c2a-48c3-b3f5-a3f629a18b0e":
					RecourceID = R.drawable.lablogo_naftesfahandarvazehtehran_login;
					break;
				case "b3d67394-6964-4603-9342-189c90df0b96":
					RecourceID = R.drawable.lablogo_albert_login;
					break;
				case "e3daf3df-7c32-415c-9bc1-a12de7aa6c1b":
					RecourceID = R.drawable.lablogo_alborzesfahan_login;
					break;
				case "fe3f9ba8-1f7a-433b-9e23-5e7b22613895":
					RecourceID = R.drawable.lablogo_armin_login;
					break;
				case "1ba7f27d-1156-40d4-b85e-1463d1df6b6f":
					RecourceID = R.drawable.lablogo_axon_login;
					break;
				case "e527d7f6-1df1-43c9-91f4-5448719821be":
					RecourceID = R.drawable.lablogo_ayandeh_login;
					break;
				case "3fd23ba8-5ef4-4b16-948a-067b5711b86d":
					RecourceID = R.drawable.lablogo_baharnazarabad_login;
					break;
				case "3053d438-b4d2-4ef7-9217-e817b5c07173":
					RecourceID = R.drawable.lablogo_clinicmaryam_login;
					break;
				case "c7fef61f-e7be-4a74-84aa-bb880b888b6e":
					RecourceID = R.drawable.lablogo_daneshmarivan_login;
					break;
				case "80ed89e7-5df7-44a9-8088-e954943c21d9":
					RecourceID = R.drawable.lablogo_diba_login;
					break;
				case "3d304aa7-13e4-45e1-bcb4-4d4b8210014f":
					RecourceID = R.drawable.lablogo_drabrishami_login;
					break;
				case "cd68bd80-b5de-41d5-98dd-c627f73fb6a9":
					RecourceID = R.drawable.lablogo_dresmaeilibushehr_login;
					break;
				case "22ed9e36-701d-4897-9398-b1c8241d59ef":
					RecourceID = R.drawable.lablogo_drfarjadnia_login;
					break;
				case "1832c056-172d-472a-9951-66a3f556b226":
					RecourceID = R.drawable.lablogo_drghadermarzi_login;
					break;
				case "19b31c25-6bd9-48b2-9605-a96473557c96":
					RecourceID = R.drawable.lablogo_drhojjati_login;
					break;
				case "fd27adaf-7099-4f90-9918-388bbcdea254":
					RecourceID = R.drawable.lablogo_drhoseinikuchesfahan_login;
					break;
				case "1d7e8081-43da-4418-aa74-aa9ee0d77d35":
					RecourceID = R.drawable.lablogo_drjannesar_login;
					break;
				case "45c1ec4a-7b13-4c39-a027-6395f627e403":
					RecourceID = R.drawable.lablogo_drmofid_login;
					break;
				case "056be871-87bd-47e5-85d1-985a82b5a7eb":
					RecourceID = R.drawable.lablogo_drmozaffari_login;
					break;
				case "ce6bf65a-7792-4ab2-969a-9705e696dd52":
					RecourceID = R.drawable.lablogo_drriazi_login;
					break;
				case "b4690f25-8a33-4736-acc9-65a35a339c8e":
					RecourceID = R.drawable.lablogo_drsadeghifar_login;
					break;
				case "9e022220-eb70-4199-8fb1-a7f0f42f88ff":
					RecourceID = R.drawable.lablogo_drsadeghikhomeinishahr_login;
					break;
				case "011305c5-0faf-4d48-9e80-33c2e89d05f8":
					RecourceID = R.drawable.lablogo_drshabanirazan_login;
					break;
				case "e620de6a-b98c-4233-a1ef-80c97a95cb50":
					RecourceID = R.drawable.lablogo_drsorkhei_login;
					break;
				case "e02a26eb-31d0-45db-b018-7221535ed39c":
					RecourceID = R.drawable.lablogo_emamsadegh_login;
					break;
				case "2b1d746e-8e1a-445f-bae5-d32318b8c204":
					RecourceID = R.drawable.lablogo_faraz_login;
					break;
				case "0c829621-a5dd-4254-9341-937308ff059b":
					RecourceID = R.drawable.lablogo_fazelesfahan_login;
					break;
				case "62dddb61-4772-4485-98e1-493b5effe73a":
					RecourceID = R.drawable.lablogo_jahadesfahan_login;
					break;
				case "2619c7d1-df6f-4913-af7f-3cc77fcf695a":
					RecourceID = R.drawable.lablogo_kimiatorbat_login;
					break;
				case "59e64cda-d51d-42f0-b28b-3e0b6cc28dca":
					RecourceID = R.drawable.lablogo_mana_login;
					break;
				case "c9a0979f-a01b-451f-9ea5-4698825f2860":
					RecourceID = R.drawable.lablogo_markaziyazd_login;
					break;
				case "7958f9c9-ca1f-4204-bc05-a9b436befda9":
					RecourceID = R.drawable.lablogo_megalab_login;
					break;
				case "eb2dcdc9-e61c-4300-a4c9-22ce4f668dff":
					RecourceID = R.drawable.lablogo_minumarlik_login;
					break;
				case "608f431c-ecfd-4a98-8099-249981077d01":
					RecourceID = R.drawable.lablogo_musavinejad_login;
					break;
				case "eb4e3afe-edb2-4d34-acff-6b0e8d9be3c0":
					RecourceID = R.drawable.lablogo_nilutabriz_login;
					break;
				case "eedf86d0-66ab-45f2-ad4c-db5580ab01aa":
					RecourceID = R.drawable.lablogo_pajuhesh_login;
					break;
				case "5bf5c418-6e4d-4f29-a2d8-a20f2cebea83":
					RecourceID = R.drawable.lablogo_parskazerun_login;
					break;
				case "ed471b4a-5879-4ff6-bc93-97a8a01cdfca":
					RecourceID = R.drawable.lablogo_parsteb_login;
					break;
				case "d4d19e5a-a14b-4ccc-8a6c-1e1926cf2994":
					RecourceID = R.drawable.lablogo_pulstabriz_login;
					break;
				case "cbd7550f-9757-4bab-9c0c-d65ffe3315c9":
					RecourceID = R.drawable.lablogo_raz_login;
					break;
				case "536f3438-cbc4-4964-8192-4fbb022b0f56":
					RecourceID = R.drawable.lablogo_sabakaraj_login;
					break;
				case "c45b4421-1e3a-46f4-a68a-6b0d5642081c":
					RecourceID = R.drawable.lablogo_safadasht_login;
					break;
				case "0e928ac3-b8a2-4be2-848e-ee3562c46ec4":
					RecourceID = R.drawable.lablogo_samaesfahan_login;
					break;
				case "4db945a5-0f7e-4006-88e8-ee526d8e68be":
					RecourceID = R.drawable.lablogo_samatehran_login;
					break;
				case "ea3e7029-6db9-4fd0-b4be-9bc7c5b0619a":
					RecourceID = R.drawable.lablogo_samenesfahan_login;
					break;
				case "9cf12a62-1d84-4a4e-a0bd-46127679ffe9":
					RecourceID = R.drawable.lablogo_sepehrmashhad_login;
					break;
				case "fe0e6164-d3de-40ed-8fa8-78d68711fca5":
					RecourceID = R.drawable.lablogo_sepidazadshahr_login;
					break;
				case "bd4d5d5e-d482-49db-984e-323ab2b9751c":
					RecourceID = R.drawable.lablogo_shirvan_login;
					break;
				case "956d79d6-c155-4cc0-b6fa-d23041599c7a":
					RecourceID = R.drawable.lablogo_shokuhshahreghods_login;
					break;
				case "a61b7ee7-2718-43b7-be6c-285e4c4fb667":
					RecourceID = R.drawable.lablogo_shoma_login;
					break;
				case "cc0bab59-2841-4faa-a9f8-f434fc76ef6d":
					RecourceID = R.drawable.lablogo_simorgh_login;
					break;
				case "c131b31e-d867-4bd1-8e34-490b21be2fda":
					RecourceID = R.drawable.lablogo_sinakabutarahang_login;
					break;
				case "73937de4-5fc3-4642-8186-00bfc5c18cb5":
					RecourceID = R.drawable.lablogo_tabantehran_login;
					break;
				case "c4222278-3026-4848-809f-7c5271c8d8ec":
					RecourceID = R.drawable.lablogo_tajrish_login;
					break;
				case "72b323ad-fc64-4369-b253-7a1f6ba62270":
					RecourceID = R.drawable.lablogo_taravat_login;
					break;
				case "f3120d94-91de-4d31-bc9f-4dff78c21b49":
					RecourceID = R.drawable.lablogo_tavana_login;
					break;
				case "cd48ec4d-20cd-40e9-aa37-883d65c44e45":
					RecourceID = R.drawable.lablogo_valiasryazd_login;
					break;
				case "51924d76-68b2-4e58-ac4e-c1cdf9eaaba7":
					RecourceID = R.drawable.lablogo_andishehnazarabad_login;
					break;
				case "f991e6dd-eac0-45d6-b8e1-65066fa34f34":
					RecourceID = R.drawable.lablogo_behsotunkaraj_login;
					break;
				case "5b64a88f-9ded-4e23-97d8-c6df6f9f0506":
					RecourceID = R.drawable.lablogo_ghodsshahreghods_login;
					break;
				case "d5e159a2-5391-4af0-b405-a3129ef25f74":
					RecourceID = R.drawable.lablogo_siavashsabzdasht_login;
					break;
				case "3dbab2de-c58d-46c8-b7e9-852744ebb09e":
					RecourceID = R.drawable.lablogo_melalesfehan_login;
					break;
				case "a19e56e0-8a1f-49d8-baad-e5aee60516e0":
					RecourceID = R.drawable.lablogo_exirabhar_login;
					break;
				case "f263be3f-a6bd-453c-9368-9c1b54175d40":
					RecourceID = R.drawable.lablogo_mehrhashgerd_login;
					break;
				// Last specific case. A lab added to the selector switch also needs a case here,
				// or its login screen shows lablogo_noidentity_login.
				case "a7d55dc7-cb48-47a1-9353-022c11565347":
					RecourceID = R.drawable.lablogo_madarkahnoj_login;
					break;
				// Covers every non-null GUID without a login arm. That includes 5ac67e83-...,
				// which has a selector arm but no login arm, and any malformed or empty string.
				default:
					RecourceID = R.drawable.lablogo_noidentity_login;
					break;
				}
			}
		} catch (Exception ex) {
			// Reached for a null GUID, from either switch. It returns the disable placeholder
			// whatever LabSelector and enable are. GUIDToImage(null, false, true) therefore
			// returns lablogo_noidentity_disable, not lablogo_noidentity_login.
			RecourceID = R.drawable.lablogo_noidentity_disable;
		}
		// Returns whichever ID the switch arm, default or catch assigned. The value is always one
		// of the R.drawable constants named above and never the initial -1.
		return RecourceID;
	}

}
