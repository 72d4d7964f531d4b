from django.http import HttpResponse
from django.urls import path


def home(request):
    return HttpResponse("Hello from the Django sample app!")


urlpatterns = [path("", home)]
