package app.pincode;

/**
 * One post office's details as PostOfficeActivity parses them; the keys open the linked lists.
 */
public final class PostOffice
{
    public String officeName, pinCode, districtName, stateName, officeType, deliveryStatus, divisionName,
            regionName, circleName, taluk, telephone, relatedSubOffice, relatedHeadOffice,
            officeKey, districtKey, stateKey;
}
